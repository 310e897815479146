/*
 * Exposes a tag list that starts with one enabled entry, labelled from a string resource and
 * carrying id 1, and an insight list that ActionDispatcher kind 0 posts into.
 */
package app.fasting.viewmodel2

import androidx.lifecycle.MutableLiveData
import app.data.ConfigEntry
import app.data.SerialInt
import app.insight.model.InsightTag
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class FilterViewModel : BaseViewModel() {
    @JvmField val tags = MutableLiveData<List<ConfigEntry>>()
    @JvmField val entries = MutableLiveData<ArrayList<InsightTag>>()

    init {
        val list = ArrayList<ConfigEntry>()
        list.add(
            ConfigEntry(
                BaseViewModel.getString(2131886964),
                true,
                SerialInt(1)
            )
        )
        tags.value = list
    }
}
