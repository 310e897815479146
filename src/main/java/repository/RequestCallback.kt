package repository

import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore

/** A task callback that gets the task's result as [T]. */
interface RequestCallback<T> {
    fun onStart()

    fun onSuccess(result: T)

    fun onError(e: Throwable)
}

/** Runs [task] as the untyped launch does and hands its result to [callback] as [T]. */
@Suppress("UNCHECKED_CAST")
fun <T> ScopedDataStore.Companion.launch(callback: RequestCallback<T>, task: suspend () -> Any?) =
    launch(object : ResultCallback2<Any?> {
        override fun onStart() = callback.onStart()

        override fun onSuccess(result: Any?) = callback.onSuccess(result as T)

        override fun onError(e: Throwable) = callback.onError(e)
    }, task)
