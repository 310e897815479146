/*
 * Supplies the SIMPLE screen key and takes a SavedStateHandle; everything else comes from
 * BaseItemViewModel.
 */
package app.fasting.viewmodel3

import androidx.lifecycle.SavedStateHandle
import app.model.ScreenNames

class SimpleViewModel(handle: SavedStateHandle) : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.SIMPLE.key
    }
}
