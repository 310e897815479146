package app.coroutine

import Oc.D0_2
import kotlinx.coroutines.CompletedExceptionally
import Uc.z_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs a suspend lambda in a CoroutineScope.
 */
object CoroutineRunner {
  
  /**
   * Starts [block] with [scope] as receiver and [holder] as completion. Returns
   * [COROUTINE_SUSPENDED] if the block suspended or the completion has to wait for children,
   * otherwise the unboxed final state of [holder].
   */
  @JvmStatic
  fun runInCoroutine(holder: z_2, 
		scope: z_2?, 
		block: Function2<z_2?, z_2, Any?>): Any? {
		val coroutineResult: Any? = try {
			block.invoke(scope, holder)
		} catch(e: Throwable) {
			// A thrown exception becomes a CompletedExceptionally state so holder.T still receives it; it is rethrown
			// below once completion finishes.
			CompletedExceptionally(e, false)
		}
		
		if(coroutineResult === COROUTINE_SUSPENDED) {
			return COROUTINE_SUSPENDED
		}

		val result = holder.T(coroutineResult)
		// D0_2.b means completion must wait, so the caller sees a suspension.
		if(result === D0_2.b) {
		      return COROUTINE_SUSPENDED
		}
		
		return if(result is CompletedExceptionally) {
		      throw result.a
		} else {
		      D0_2.a(result)
		}
	}
}
