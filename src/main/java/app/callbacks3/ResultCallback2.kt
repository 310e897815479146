package app.callbacks3

/**
 * Callback of a background task: called when it starts, then with its result or its error.
 * The task runners take any callback and hand it the result they got, hence the covariant [T].
 */
interface ResultCallback2<out T> {
    fun onStart()

    fun onSuccess(result: @UnsafeVariance T?)

    fun onError(e: Throwable)
}
