package app.picker

import android.view.View
import app.guide.MotivatesFragment
import app.handlers.DebugMenuClickListener
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastSelectActivity

/**
 * Click listener that runs the action selected by [kind] on the captured [target]:
 * 0: the value picker's confirm button hands the picked values on (as its other confirm area does);
 * 3: the third motive card (list index 2) of the motives guide page is toggled;
 * 4: the quick-fast plan page's back arrow leaves the page as the back key does.
 */
class QuickSelectClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    constructor(activity: QuickFastSelectActivity) : this(activity, 4)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> DebugMenuClickListener(target, 2).onClick(view)
            3 -> (target as MotivatesFragment).toggleMotivate(view!!, 2)
            else -> (target as QuickFastSelectActivity).onBackPressed()
        }
    }
}
