/*
 * Holds the history screen's list state. Once the view is bound it publishes two rows with view
 * types 1 and 2 for a multi-type adapter. It reports the history screen name as its item key.
 */
package app.fasting.viewmodel3

import androidx.lifecycle.MutableLiveData
import app.bmi.MultiTypeAdapter
import app.model.ScreenNames

class HistoryViewModel : BaseItemViewModel() {
    @JvmField val entries = MutableLiveData<List<MultiTypeAdapter.TypeItem>>()
    @JvmField val emptyMessage = MutableLiveData<String>()

    /**
     * Replaces the whole list on each bind instead of appending to it, so binding again still
     * leaves exactly two rows.
     */
    override fun onViewBound() {
        entries.value = arrayListOf(
            MultiTypeAdapter.TypeItem().apply { viewType = 1 },
            MultiTypeAdapter.TypeItem().apply { viewType = 2 }
        )
    }

    override fun getItemKey(): String {
        return ScreenNames.HISTORY.screenName
    }
}
