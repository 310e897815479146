package app.ui.listeners2

import app.guide.DietSelectionFragment

/**
 * Merged click lambdas; each [kind] is the one its caller constructs. Kind 3: DietSelectionFragment's bottom button
 * finishes with the diet shown as chosen (as picking a row does).
 */
class ScrollListener(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> (target as DietSelectionFragment).finishSelection(false)
        }
    }
}
