/*
 * Suspends a coroutine until a Guava ListenableFuture completes, then returns its value or
 * rethrows the cause of its failure. FutureResumer resumes the coroutine from the future's
 * listener, and FutureCanceller cancels the future if the coroutine is cancelled first.
 */
package future.bridge

import com.google.common.util.concurrent.Uninterruptibles
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ExecutionException

object FutureAwaiter {

    suspend fun <T> await(future: ListenableFuture<T>): T {
        try {
            // An already finished future is read at once, without suspending or adding a listener.
            if (future.isDone) return Uninterruptibles.getUninterruptibly(future)
        } catch (exception: ExecutionException) {
            throw exception.cause!!
        }
        return suspendCancellableCoroutine { continuation ->
            future.addListener(FutureResumer(future, continuation), MoreExecutors.directExecutor())
            continuation.invokeOnCancellation(FutureCanceller(future))
        }
    }

}
