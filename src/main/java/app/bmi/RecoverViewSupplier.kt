package app.bmi

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity

/**
 * Lazy value or action selected by [kind] on the captured [target]:
 * 2: the explore tab's scroll distance over which its top divider fades in (the explore pages' top panel margin);
 * 3: the fast record page's notice dialog was answered, so it may be shown again.
 */
class RecoverViewSupplier<T>(val target: Any, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        2 -> (target as ExploreFragment).resources.getDimension(R.dimen.search_panel_top_margin)
        else -> {
            (target as CreateFastRecordDialogActivity).dialogShown = false
            Unit
        }
    } as T
}
