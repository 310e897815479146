package foodsearch

import androidx.lifecycle.Observer

/**
 * Second event observer of the step history page (StepHistoryViewModel.stepsObserver, kind 2; kind 1, the fasts
 * pages' plan refresh, is app.fasting.viewmodel2.PlanRefreshObserver). The event's name is a hidden string and no
 * caller tells what the page does on it, so kind 2 has no body, as MultiEventObserver's kind 2 of the same page.
 */
class DataLoadObserver(private val owner: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
    }
}
