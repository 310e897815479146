// Stand-in for the error reply helper of the Flutter plugin messages (pigeon's wrapError; not served here):
// the three-part error list a plugin handler replies with.
package app.host

import android.util.Log

object ErrorResults {
    fun wrapError(exception: Throwable): ArrayList<Any?> = arrayListOf(
        exception.toString(),
        exception.javaClass.simpleName,
        "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
    )
}
