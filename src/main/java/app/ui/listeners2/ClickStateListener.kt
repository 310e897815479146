package app.ui.listeners2

import app.guide.GuideFragment

/** Merged click lambdas; each [kind] is the one its caller constructs. Kind 2: GuideFragment's back icon. */
class ClickStateListener(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> (target as GuideFragment).navigateBack()
        }
    }
}
