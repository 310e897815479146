package app.fasting.viewmodel2

import androidx.lifecycle.MutableLiveData
import app.category.FastingInsightItem
import app.prefs.InsightRepository
import app.prefs.InsightViewVo
import app.sports.ChangeObserver
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class DiaryFilterViewModel : BaseViewModel() {
    val loading7 = MutableLiveData(false)

    val filter = MutableLiveData<InsightViewVo>()

    @JvmField val categories = MutableLiveData<List<FastingInsightItem>>()

    init {
        observeEvent(StringDecoder.decode("", ""), ChangeObserver(this, 1))
        observeEvent(StringDecoder.decode("", ""), StatusObserver(this))

        categories.value = ArrayList<FastingInsightItem>().apply {
            add(FastingInsightItem.PRIMARY)
            add(FastingInsightItem.SECONDARY)
            add(FastingInsightItem.TERTIARY)
        }
    }

    fun refreshFilter() {
        val current = InsightRepository.getInstance().currentFilter
        // Copy the repository's filter so edits don't touch the stored one
        val copy = InsightViewVo(null)
        copy.selectionMap.putAll(current.selectionMap)
        copy.firstSelection.addAll(current.firstSelection)
        copy.secondSelection.addAll(current.secondSelection)
        copy.thirdSelection.addAll(current.thirdSelection)
        copy.fourthSelection.addAll(current.fourthSelection)
        copy.fifthSelection.addAll(current.fifthSelection)
        copy.sixthSelection.addAll(current.sixthSelection)
        copy.seventhSelection.addAll(current.seventhSelection)
        filter.value = copy
    }

}
