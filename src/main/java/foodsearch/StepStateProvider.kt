package foodsearch

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

// Saves the main page's selected date and steps under the keys its view model restores them from.
class StepStateProvider(
    val vm: MealTrackerViewModel,
    val dateKey: String,
    val stepKey: String,
    val latestKey: String
) : SavedStateRegistry.SavedStateProvider {

    override fun saveState(): Bundle {
        val bundle = Bundle()
        bundle.putLong(dateKey, vm.selectedId)
        bundle.putInt(stepKey, vm.currentStep.value ?: 0)
        bundle.putInt(latestKey, vm.latestStep.value ?: 0)
        return bundle
    }
}
