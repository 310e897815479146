/*
 * Returns true when the food repository, obtained with the application context, reports at least
 * one active entry or one record; countRecords is queried only when the active count is zero.
 */
package app.picker

import androidx.fragment.app.FragmentActivity
import app.prefs.FoodRepository
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class HasFoodRecordCheck(private val activity: FragmentActivity) {
    fun check(): Boolean {
        val repository = FoodRepository.Companion.getInstance(FastingApp.instance.applicationContext)
        return repository.dao.countActive() > 0 || repository.dao.countRecords() > 0
    }
}
