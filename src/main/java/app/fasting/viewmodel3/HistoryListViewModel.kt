package app.fasting.viewmodel3

import androidx.lifecycle.MutableLiveData
import app.model.ScreenNames
import app.ui.SwitchFunction0 as ItemListFactory
// The slides' four text series (R8 merged lambdas; ThemeIdsSupplier is the one without a kind).
import app.fasting.viewmodel3.ThemeValueSupplier as ImageValueFactory
import app.fasting.viewmodel3.ResourceValueSupplier as TextValueFactory
import app.fasting.viewmodel3.ThemeIdsSupplier as FlagValueFactory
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
        val itemList by lazy(ItemListFactory(2, this))

        @Suppress("UNCHECKED_CAST")
        val list = itemList as List<DataPoint>
        items = MutableLiveData(list)
    }

    // The four series in declaration order, as the slide list (SwitchFunction0 kind 2) takes them.
    val firstItems: Lazy<IntArray> get() = lazyOf(images as IntArray)
    val secondItems: Lazy<IntArray> get() = lazyOf(texts as IntArray)
    val thirdItems: Lazy<IntArray> get() = lazyOf(titleIds as IntArray)
    val fourthItems: Lazy<IntArray> get() = lazyOf(isEnabled as IntArray)
}
