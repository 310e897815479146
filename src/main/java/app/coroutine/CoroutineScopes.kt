package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** A new scope on the main thread for one piece of UI work (kotlinx MainScope()). */
object CoroutineScopes {
    fun create(): CoroutineScope = MainScope()
}
