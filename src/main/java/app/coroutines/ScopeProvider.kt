package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** The scope the birthday picker sets its picked year on once laid out: view work, so on the main thread. */
object ScopeProvider {
    private val mainScope: CoroutineScope = MainScope()

    @JvmStatic
    fun defaultScope(): CoroutineScope = mainScope
}
