package app.guide

/** Merged skip-label lambdas; each [kind] is the one its caller constructs. Kind 3: DietSelectionFragment finishes unsaved. */
class DietSkipListener(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> (target as DietSelectionFragment).finishSelection(true)
        }
    }
}
