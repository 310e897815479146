/*
 * Clears DiaryFilterViewModel.loading7 when the observed settings carry plan id 1, 4, 5 or 7; any
 * other id leaves it unchanged.
 */
package app.fasting.viewmodel2

import androidx.lifecycle.Observer
import app.util2.FastingPlanSettings

class StatusObserver(
    val viewModel: DiaryFilterViewModel,
) : Observer<FastingPlanSettings> {

    override fun onChanged(
        value: FastingPlanSettings
    ) {
        when (value.planId) {
            1, 7, 4, 5 -> viewModel.loading7.value = false
        }
    }

}
