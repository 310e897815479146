package actions

import android.view.View
import app.guide.FastingFragment2

/**
 * Clicks of the guide's fasting-clock page header; [kind] 3: its back icon (FastingFragment2.onBackPressed, the
 * page's back). PremiumYazioActivity builds kind 1 for its trailing icon: no body is known for that one.
 */
class IconClickActions(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            3 -> (target as FastingFragment2).onBackPressed()
        }
    }
}

/** [kind] 2: the fasting-clock page's skip label: on to the next page without starting the fast. */
class LabelClickActions(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            2 -> (target as FastingFragment2).setFastingActive(false)
        }
    }
}
