/*
 * Relays picker choices for a weight holder. Picking a weight marks the page's state and saves the
 * weight under that day's date code. Picking a date deletes that day's weight and feeds the
 * returned time through IndexedCallback index 0 into the same state.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import app.picker.WeightPickerFragment
import app.prefs.WeightRepository
import app.util2.DateUtils
import app.model.WeightUnit

class PageLoadCallback(
    val owner: MineWeightViewHolder,
    val activity: FragmentActivity,
) : WeightPickerFragment.WeightPickerListener {
    override fun onWeightSelected(unit: WeightUnit, time: Long, weight: Float) {
        owner.page.weightState.time = time
        owner.page.weightState.mode = 1
        val day = DateUtils.toDateCode(DateUtils.createCalendar(time, true))
        WeightRepository.getInstance(activity).saveWeight(activity, day, weight, unit, true, null)
    }

    override fun onDateSelected(time: Long, unit: WeightUnit) {
        val day = DateUtils.toDateCode(DateUtils.createCalendar(time, true))
        WeightRepository.getInstance(activity).deleteUserWeightAndGetTime(day, unit) { IndexedCallback(owner, 0).invoke(it) }
    }
}
