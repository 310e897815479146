package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The process-wide scope for work that outlives a screen; one failed job does not cancel the others.
 */
object AppScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    // the spellings callers reach the scope under
    val scope: CoroutineScope get() = this
    val instance: CoroutineScope get() = this
    val INSTANCE: CoroutineScope get() = this
}
