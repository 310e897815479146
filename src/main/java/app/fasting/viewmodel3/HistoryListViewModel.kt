package app.fasting.viewmodel3

import androidx.lifecycle.MutableLiveData
import app.model.ScreenNames
import app.lists.ItemListFactory
import app.model2.DataPoint

class HistoryListViewModel : BaseItemViewModel() {

    val images by lazy(ImageValueFactory(0))

    val texts by lazy(TextValueFactory(0))

    val titleIds by lazy(DefaultValueFactory(0))

    val isEnabled by lazy(FlagValueFactory())

    @JvmField val items: MutableLiveData<List<DataPoint>>

    override fun getItemKey(): String {
        return ScreenNames.HistoryList.key
    }

    init {
        val itemList by lazy(ItemListFactory(this, 2))

        @Suppress("UNCHECKED_CAST")
        val list = itemList as List<DataPoint>
        items = MutableLiveData(list)
    }

}
