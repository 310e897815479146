/*
 * Runs a suspend block and reports to a ResultCallback2 on the main thread: onStart before the
 * block, onError if it throws, then onSuccess with the result, or with null after a failure. Each
 * report is posted through a new MainScope, so it runs later rather than inline, and nothing is
 * posted once the given scope is inactive.
 */
package app.callbacks3

import kotlinx.coroutines.CoroutineScope
import app.log.logException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object TaskRunner {
    suspend fun innerExe(coroutineScope: CoroutineScope, callback: ResultCallback2<Any?>?, block: suspend () -> Any?) {
        var result: Any? = null
        try {
            // Returning here still runs the finally block, which also finds the scope inactive and
            // posts nothing.
            if (!coroutineScope.isActive) {
                return
            }
            MainScope().launch(block = trackTaskStart(callback) as suspend CoroutineScope.() -> Unit)
            result = block.invoke()
        } catch (th: Throwable) {
            if (coroutineScope.isActive) {
                MainScope().launch(block = logTaskError(callback, th) as suspend CoroutineScope.() -> Unit)
            }
            logException(th)
            th.printStackTrace()
        } finally {
            // The result callback runs after every attempt, with null when the task failed
            if (coroutineScope.isActive) {
                MainScope().launch { callback?.onSuccess(result) }
            }
        }
    }

    private fun trackTaskStart(callback: ResultCallback2<Any?>?): suspend CoroutineScope.() -> Unit = { callback?.onStart() }

    private fun logTaskError(callback: ResultCallback2<Any?>?, th: Throwable): suspend CoroutineScope.() -> Unit = { callback?.onError(th) }
}
