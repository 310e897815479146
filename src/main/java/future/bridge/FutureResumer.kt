/*
 * Listener run when the future completes, which hands its outcome to the suspended coroutine. A
 * cancelled future cancels the continuation, a success resumes it with the value, and a failure
 * resumes it with the cause unwrapped from ExecutionException.
 */
package future.bridge

import com.google.common.util.concurrent.Uninterruptibles
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class FutureResumer<T>(private val future: ListenableFuture<T>, private val continuation: CancellableContinuation<T>) : Runnable {

    override fun run() {
        if (future.isCancelled) continuation.cancel() else try {
            // The future is already done when its listener runs, so this read does not block.
            continuation.resume(Uninterruptibles.getUninterruptibly(future))
        } catch (exception: ExecutionException) {
            continuation.resumeWithException(exception.cause!!)
        }
    }

}
