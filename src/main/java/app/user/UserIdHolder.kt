package app.user

/** The user id the app runs under, as set at start-up; the feedback and purchase reports carry it. */
object UserIdHolder {
    @JvmField
    var userId: String = ""

    @JvmStatic
    fun getUserId(): String = userId
}
