package foodsearch

import androidx.lifecycle.Observer
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment

/**
 * Event observer of several pages (kind 3: the Mine tab, its daily cards are drawn again).
 * Kind 2 (StepHistoryViewModel) has no body yet: what that page does on the event is not known.
 */
class MultiEventObserver(private val owner: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> (owner as MineFragment).reloadDailyCards()
        }
    }
}
