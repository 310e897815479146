/*
 * Drives a screen that picks a fasting tag and then shows history entries or articles for it. The
 * constructor restores the selected tag and mode from the SavedStateHandle and registers a
 * provider that saves them under the same keys. It then sets four fixed tags and fills
 * historyCache from QuickFastPlans, and re-selects a restored tag. selectTag and startTag set the
 * mode, update the boolean flags together and publish the cached list for the tag's payload.
 */
package app.fasting.viewmodel2

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.insight.model.Article
import app.data.ConfigEntry
import app.data.SerialInt
import app.datacache.QuickFastPlans
import app.fasting.model.DetailModel
import app.prefs.InsightRepository
import app.fasting.viewmodel2.ValueSavedState as TagStateProvider
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class StartFastViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    
    @JvmField val plans = MutableLiveData<ArrayList<Article>>()
    val historyEntries = MutableLiveData<ArrayList<DetailModel>>()
    
    /**
     * Keyed by the integer payload of a tag; rebuilt in the constructor.
     */
    val historyCache = HashMap<Int, ArrayList<DetailModel>>()
    /**
     * Read only by startTag; an absent key leaves plans unchanged.
     */
    var plansCache = HashMap<Int, ArrayList<Article>>()
    
    @JvmField val isLoading = MutableLiveData(false)
    @JvmField val isEditing = MutableLiveData(true)
    @JvmField val isSaving = MutableLiveData(false)
    val isFinished = MutableLiveData(false)
    val isDirty = MutableLiveData(false)
    
    @JvmField val tags = MutableLiveData<List<ConfigEntry>>()
    @JvmField val tagsSelected = MutableLiveData<List<ConfigEntry>>()
    @JvmField val selectedTag = MutableLiveData<ConfigEntry?>()

    /**
     * Mode is 0 before any choice, 1 after selectTag, 2 after startTag; it survives process
     * recreation through the saved bundle.
     */
    @JvmField
    var state = 0

    init {
        val key = StringDecoder.decode("", "")
        val key1 = StringDecoder.decode("", "")
        val key2 = StringDecoder.decode("", "")

        // Restore the selected tag and mode saved with the state handle
        savedStateHandle.get<Bundle>(key)?.let { bundle ->
            if (bundle.containsKey(key1)) {
                val tag = bundle.getSerializable(key1) as? ConfigEntry
                if (tag != null) {
                    selectedTag.value = tag
                }
            }
            if (bundle.containsKey(key2)) {
                state = bundle.getInt(key2)
            }
        }

        // Registers the provider under the same key read above, with key2 and key1, so saving and
        // restoring use matching entries.
        savedStateHandle.setSavedStateProvider(key, TagStateProvider(key2, this, key1))

        // The payloads 3 to 6 are the keys that selectTag and startTag look up in the caches.
        val initialTags = arrayListOf(
            ConfigEntry(getString2(R.string.s3), false, SerialInt(3)),
            ConfigEntry(getString2(R.string.s4), false, SerialInt(4)),
            ConfigEntry(getString2(R.string.s5), false, SerialInt(5)),
            ConfigEntry(getString2(R.string.s6), false, SerialInt(6))
        )
        tags.value = initialTags

        // This must run before the restore at the mode-1 check, so that a restored selection finds
        // its history entries.
        historyCache.clear()
        val fastItems = QuickFastPlans.getQuickFastItems(FastingApp.instance)
        for (pair in fastItems.entries) {
            historyCache[pair.key] = pair.value
        }

        // Only mode 1 is replayed here; a restored mode 2 keeps the tag but does not call
        // startTag.
        if (state == 1 && selectedTag.value != null) {
            selectTag(selectedTag.value!!)
        }

        InsightRepository.getInstance().loadTagsAndMap(viewModelScope) { UiActionHandler(this, 0)(it) }
    }

    /**
     * If the payload has no cached entry, historyEntries keeps its previous list rather than being
     * cleared.
     */
    fun selectTag(tag: ConfigEntry) {
        state = 1
        selectedTag.value = tag
        isLoading.value = true
        isEditing.value = false
        isSaving.value = true
        isFinished.value = false

        val key = tag.payload.value
        if (historyCache.containsKey(key)) {
            historyEntries.value = historyCache[tag.payload.value]
        }
    }

    /**
     * Mirrors selectTag, except that isSaving is false, isFinished is true and articles come from
     * plansCache.
     */
    fun startTag(tag: ConfigEntry) {
        state = 2
        selectedTag.value = tag
        isLoading.value = true
        isEditing.value = false
        isSaving.value = false
        isFinished.value = true

        val key = tag.payload.value
        if (plansCache.containsKey(key)) {
            plans.value = plansCache[tag.payload.value]
        }
    }

    // under the names ContentOverviewBinding reads them by
    @JvmField val history = historyEntries
    /**
     * These are the same LiveData objects, so writes to isFinished and isDirty show up through
     * these names.
     */
    @JvmField val isProgress = isFinished
    @JvmField val isEmpty = isDirty
}
