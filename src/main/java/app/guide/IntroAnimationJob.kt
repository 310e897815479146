package app.guide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * First showing of FastingFragment3, in the compiled form of a suspend block (scope, continuation): once the intro
 * animation has run (SlideInRunnable, then animIn: 360 + 400 ms of delays and the last 400 ms slide), the status text
 * loses its blurred form, as a later showing of the page does at once (updateSpannedText).
 */
class IntroAnimationJob(
    private val fragment: FastingFragment3,
    private val completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch {
            delay(360L + 400L + 400L)
            fragment.viewModel?.updateSpannedText()
        }
        return Unit
    }
}
