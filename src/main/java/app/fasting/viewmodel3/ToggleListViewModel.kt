/*
 * Supplies two list entries, with view types 1 and 2, on bind, and reports one of two screen names
 * depending on useAlternateTitle.
 */
package app.fasting.viewmodel3

import androidx.lifecycle.MutableLiveData
import app.bmi.ListItemAdapter
import app.model.ScreenNames

class ToggleListViewModel : BaseItemViewModel() {

    @JvmField val items = MutableLiveData<List<ListItemAdapter.ViewTypeItem>>()

    /**
     * True by default, so TOGGLE_LIST_PRIMARY is reported unless the flag is cleared first.
     */
    var useAlternateTitle = true

    override fun onViewBound() {
        val itemList = mutableListOf<ListItemAdapter.ViewTypeItem>()
        itemList.add(ListItemAdapter.ViewTypeItem().apply {
            this.viewType = 1
        })
        itemList.add(ListItemAdapter.ViewTypeItem().apply {
            this.viewType = 2
        })
        items.value = itemList
    }

    override fun getItemKey(): String {
        return if (useAlternateTitle) ScreenNames.TOGGLE_LIST_PRIMARY.screenName else ScreenNames.TOGGLE_LIST_SECONDARY.screenName
    }

}
