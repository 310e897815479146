package servicebase

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Background start-up work of the fasting service (FastingProcessingService.onCreate, kind 2), in the compiled
 * form of a suspend block (scope, continuation). Nothing in the tree tells what that work was, so it does nothing.
 */
class DateChangedBlock(private val kind: Int, private val completion: Continuation<Unit>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
