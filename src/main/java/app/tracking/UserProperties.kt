package app.tracking

import app.analytics3.AnalyticsLogger

/** The onboarding answers kept as analytics user properties: [AnalyticsLogger.setUserProperty]. */
object UserProperties {
    @JvmStatic
    fun set(name: String, value: String) = AnalyticsLogger.setUserProperty(name, value)

    @JvmStatic
    fun setProperty(name: String, value: String) = AnalyticsLogger.setUserProperty(name, value)
}
