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

/** The fasting-clock guide page's skip label under the name the page constructs it by: callbacks3.ResultCallback
 *  kind 2 (FastingFragment2.setFastingActive(true): on to the next page as skipped). */
typealias LabelClickActions = app.callbacks3.ResultCallback
