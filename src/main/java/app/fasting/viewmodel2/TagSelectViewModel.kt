/*
 * Builds a fixed list of four tags, tracks which one is selected and shows the DetailModel list
 * stored under that tag's id. init restores selectedId from the SavedStateHandle, registers
 * SelectionSavedState as the provider for saving it and creates the tags with ids 3 to 6. It then
 * copies the QuickFastPlans items into tagsById and selects either the restored tag or the first
 * one. selectTag leaves only the matching tag enabled and republishes the list.
 */
package app.fasting.viewmodel2

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.data.ConfigEntry
import app.data.SerialInt
import app.datacache.QuickFastPlans
import app.fasting.model.DetailModel
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class TagSelectViewModel(handle: SavedStateHandle) : BaseViewModel() {
    @JvmField
    val tags = MutableLiveData<List<ConfigEntry>?>()

    @JvmField
    val selectedTag = MutableLiveData<ArrayList<DetailModel>?>()

    /**
     * A value of -1 means no selection was restored.
     */
    @JvmField
    var selectedId: Int

    @JvmField
    val tagsById: HashMap<Int, ArrayList<DetailModel>>



    init {
        this.selectedId = -1
        this.tagsById = HashMap()
        val selectKey: String = StringDecoder.decode("", "")
        val idKey: String = StringDecoder.decode("", "")
        val existingState: Bundle? = handle.get<Bundle?>(selectKey)
        // selectedId is replaced only when the saved bundle exists and contains the id key.
        if (existingState != null && existingState.containsKey(idKey)) {
            this.selectedId = existingState.getInt(idKey)
        }

        // The provider is registered under the same key that was read just above.
        handle.setSavedStateProvider(selectKey, SelectionSavedState(idKey, this))

        val list: MutableList<ConfigEntry> = ArrayList<ConfigEntry>()
        // The payload ids 3 to 6 are the keys later looked up in tagsById, and only the first tag
        // starts enabled.
        list.add(ConfigEntry(BaseViewModel.getString2(R.string.app_tag_1), true, SerialInt(3)))
        list.add(ConfigEntry(BaseViewModel.getString2(R.string.total_progress_circle_title), false, SerialInt(4)))
        list.add(ConfigEntry(BaseViewModel.getString2(R.string.your_plan_info_header), false, SerialInt(5)))
        list.add(ConfigEntry(BaseViewModel.getString2(R.string.fasting_duration), false, SerialInt(6)))
        this.tags.setValue(list)
        tagsById.clear()

        // Each QuickFastPlans entry is copied as it is, keyed by its Int key.
        val entries: Iterator<*> = QuickFastPlans.getQuickFastItems(FastingApp.getInstance()).entries.iterator()


        while (entries.hasNext()) {
            val entry = entries.next() as Map.Entry<Int, ArrayList<DetailModel>>
            tagsById.put(entry.key, entry.value)
        }


        // restore the saved tag (last match), otherwise fall back to the first one
        var initialTag: ConfigEntry? = null
        if (this.selectedId == -1) {
            val target = tags.value
            if (target != null) {
                initialTag = target.get(0)
            }
        } else {
            val target = tags.value
            if (target != null) {
                val iterator: ListIterator<ConfigEntry> = target.listIterator(target.size)

                while (iterator.hasPrevious()) {
                    val it = iterator.previous()
                    // A tag with a null payload throws at this point.
                    if (it.payload?.value!! == this.selectedId) {
                        initialTag = it
                        break
                    }
                }
            }
        }

        // With a selectedId of 5, the tag whose payload is 5 is chosen. A saved id such as 9
        // matches no tag, so the first tag is selected instead.
        if (initialTag != null) {
            selectTag(initialTag)
        } else {

            val value = tags.value
            if (value != null) {

                selectTag(value[0])

            }

        }


    }

    fun selectTag(tag: ConfigEntry) {
        val value1 = tags.value

        if (value1 != null) {

            for (next in value1) {
                // Enables only the tags whose payload equals the chosen one; a null payload
                // anywhere in the list throws.
                next.enabled = next.payload?.value!! == tag.payload?.value
            }

        }

        // Reassigning the same list notifies observers about the enabled flags changed in place.
        tags.value = tags.value

        val value = tag.payload?.value!!
        // When tagsById has no entry for the id, selectedTag keeps its previous value.
        if (tagsById.containsKey(value)) {
            selectedTag.value = tagsById.get(tag.payload?.value!!)
        }
    }


}
