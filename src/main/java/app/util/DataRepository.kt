package app.util

/**
 * The reply helper of the Dart-side host channels: a call's result goes back wrapped in a one-element list (a call
 * without a result answers [null]); a failure goes back as the list ExceptionLogger.logException builds.
 */
object DataRepository {
    @JvmStatic
    fun wrap(result: Any?): List<Any?> = listOf(result)
}
