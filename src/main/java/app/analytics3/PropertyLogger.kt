package app.analytics3

/** Sets an analytics user property (the onboarding pages record answers such as the gender this way). */
object PropertyLogger {
    @JvmStatic
    fun log(name: String, value: String) = AnalyticsLogger.setUserProperty(name, value)
}
