/*
 * Holds the state of a diary filter screen: a loading flag that StatusObserver clears, a fixed
 * list of three insight categories set at construction, and a filter that refreshFilter fills with
 * a copy of the repository's cached insight view.
 */
package app.fasting.viewmodel2

import androidx.lifecycle.MutableLiveData
import app.fasting.FastingInsightItem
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
            add(FastingInsightItem.TREND_HELPFUL_1)
            add(FastingInsightItem.TREND_HELPFUL_2)
            add(FastingInsightItem.FASTING_ADVANCED_INSIGHTS)
        }
    }

    fun refreshFilter() {
        val current = InsightRepository.getInstance().cache
        // Copy the repository's filter so edits don't touch the stored one
        val copy = InsightViewVo(null)
        // putAll and addAll copy references, so adding or removing entries on the copy leaves the
        // cache alone while the elements themselves stay shared with it.
        copy.allInsightMap.putAll(current.allInsightMap)
        copy.fastingList.addAll(current.fastingList)
        copy.calorieDeficitList.addAll(current.calorieDeficitList)
        copy.weightLossTipsList.addAll(current.weightLossTipsList)
        copy.beActiveList.addAll(current.beActiveList)
        copy.basalMetabolicRateList.addAll(current.basalMetabolicRateList)
        copy.fastingPlanList.addAll(current.fastingPlanList)
        copy.recipeList.addAll(current.recipeList)
        // Assigning value rather than posting means refreshFilter must run on the main thread.
        filter.value = copy
    }

}
