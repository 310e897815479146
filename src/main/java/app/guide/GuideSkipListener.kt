package app.guide

/** Merged skip-label lambdas; each [kind] is the one its caller constructs. Kind 2: GuideFragment leaves as skipped. */
class GuideSkipListener(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> (target as GuideFragment).hideGuide(true)
        }
    }
}
