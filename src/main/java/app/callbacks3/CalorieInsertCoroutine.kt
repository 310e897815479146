package app.callbacks3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs a data task in the scope it is launched in (an IO one) and reports to the callback on the main thread.
class CalorieInsertCoroutine(val callback: ResultCallback2<Any?>?, val task: suspend () -> Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { callback?.onStart() }
        val result = try {
            task()
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { callback?.onError(e) }
            return
        }
        withContext(Dispatchers.Main) { callback?.onSuccess(result) }
    }
}

typealias ViewModelTask = CalorieInsertCoroutine
