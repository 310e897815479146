package app.sports

import androidx.lifecycle.Observer
import app.fasting.viewmodel2.DiaryFilterViewModel

/** Event observers of the pages' view models, by [kind]. */
class ChangeObserver(private val target: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // the insights were loaded again: the explore filter takes the new lists
            1 -> (target as DiaryFilterViewModel).refreshFilter()
        }
    }
}
