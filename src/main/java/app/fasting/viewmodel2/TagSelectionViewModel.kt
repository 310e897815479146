/*
 * Keeps the selected tag across process death, starts loading tags from InsightRepository in
 * viewModelScope, and narrows the shown insights to the tag picked by selectTag. The selection
 * lives in a Bundle under a state key in the SavedStateHandle and is read back in init;
 * entriesByTag holds the insights per tag id that selectTag looks up.
 */
package app.fasting.viewmodel2

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.ConfigEntry
import app.insight.model.InsightTag
import app.prefs.InsightRepository
import app.text.StringDecoder
import app.ui.DispatchFunction1Alt
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import kotlin.collections.HashMap

class TagSelectionViewModel(handle: SavedStateHandle) : BaseViewModel() {

    val tagItems = MutableLiveData<List<ConfigEntry>>()

    val filteredEntries = MutableLiveData<ArrayList<InsightTag>>()

    val isLoading = MutableLiveData(true)

    var entriesByTag = HashMap<Int, ArrayList<InsightTag>>()

    /**
     * -1 means nothing was selected or restored; after selectTag it holds the tag's payload id,
     * not a list index.
     */
    var selectedPosition = -1

    init {
        val stateKey = StringDecoder.decode("", "")
        val positionKey = StringDecoder.decode("", "")

        val bundle = handle.get<Bundle>(stateKey)
        if (bundle != null && bundle.containsKey(positionKey)) {
            selectedPosition = bundle.getInt(positionKey)
        }

        // The provider runs when state is saved, so it writes whatever selectedPosition holds at
        // that moment.
        handle.setSavedStateProvider(stateKey) {
            Bundle().apply {
                putInt(positionKey, selectedPosition)
            }
        }

        InsightRepository.getInstance().loadTagsAndMap(viewModelScope) { DispatchFunction1Alt(
            this,
            2,
        )(it) }
    }

    fun selectTag(tag: ConfigEntry) {
        selectedPosition = tag.payload.value
        // Enables only the chip whose id matches; re-assigning the same list is what makes
        // observers see the in-place change.
        tagItems.value?.forEach { it.enabled = (it.payload.value == tag.payload.value) }
        tagItems.value = tagItems.value

        val contains = entriesByTag.containsKey(tag.payload.value)
        // An id with no entry leaves the previous tag's insights in place.
        if (contains) {
            filteredEntries.value = entriesByTag[tag.payload.value]
        }

        // A null list gives false, so the empty state shows only for a known, empty list: 0
        // entries gives true, 3 gives false.
        isLoading.value = filteredEntries.value?.size == 0
    }

    // under the names ContentPagerBinding reads them by: the tag chips, the selected tag's insights, shown empty while none
    @JvmField val articles = tagItems
    @JvmField val insights = filteredEntries
    @JvmField val emptyVisible = isLoading
}
