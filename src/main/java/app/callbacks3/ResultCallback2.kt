package app.callbacks3

/**
 * Callback of a background task: called when it starts, then with its result or its error.
 */
interface ResultCallback2<T> {
    fun onStart()

    fun onSuccess(result: T)

    fun onError(e: Throwable)
}
