package app.callbacks3

import Oc.I_2
import Oc.J_2
import app.log.logException

object TaskRunner {
    suspend fun innerExe(coroutineScope: I_2, callback: ResultCallback2<Any?>?, block: suspend () -> Any?) {
        var result: Any? = null
        try {
            if (!J_2.e(coroutineScope)) {
                return
            }
            Oc.h.c(J_2.b(), null, trackTaskStart(callback), 3)
            result = block.invoke()
        } catch (th: Throwable) {
            if (J_2.e(coroutineScope)) {
                Oc.h.c(J_2.b(), null, logTaskError(callback, th), 3)
            }
            logException(th, 6)
            th.printStackTrace()
        } finally {
            // The result callback runs after every attempt, with null when the task failed
            if (J_2.e(coroutineScope)) {
                Oc.h.c(J_2.b(), null, { callback?.onResult(result) }, 3)
            }
        }
    }
}
