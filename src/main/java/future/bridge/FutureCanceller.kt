/*
 * Cancellation handler that cancels the awaited future, without interrupting its task, when the
 * coroutine is cancelled.
 */
package future.bridge

import com.google.common.util.concurrent.ListenableFuture

internal class FutureCanceller(private val future: ListenableFuture<*>) : Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }

}
