/*
 * Saves the two view-model flags under the keys the caller supplies, and a null shouldSavedFlag is
 * written as false.
 */
package app.selnozo

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class ViewModelStateSaver(
    val keyIsToday: String,
    val viewModel: SelnoZoViewModel,
    val keyIsFasting: String
) : SavedStateRegistry.SavedStateProvider {
    override fun saveState() = Bundle().apply {
        putBoolean(keyIsToday, viewModel.shouldSavedFlag.value == true)
        putBoolean(keyIsFasting, viewModel.safeFlag)
    }
}
