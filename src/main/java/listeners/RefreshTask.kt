package listeners

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The fasting page's refresh job started on each show (kind 2): as on its twin page (FastsFragment), it does nothing. */
class RefreshTask(
    private val kind: Int,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
