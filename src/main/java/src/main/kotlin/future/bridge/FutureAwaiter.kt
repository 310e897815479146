package future.bridge

import B5.m0_2
import M6.f_2
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ExecutionException

object FutureAwaiter {

    suspend fun <T> await(future: ListenableFuture<T>): T {
        try {
            if (future.isDone) return m0_2.a(future)
        } catch (exception: ExecutionException) {
            throw exception.cause!!
        }
        return suspendCancellableCoroutine { continuation ->
            future.addListener(FutureResumer(future, continuation), f_2.INSTANCE)
            continuation.invokeOnCancellation(FutureCanceller(future))
        }
    }

}
