package foodsearch

import androidx.lifecycle.MutableLiveData
import app.action.FastingCardAdapter
import app.flow.HomeDailyFragment
import app.foodmodel.StepRecordRepository
import app.lambda.SlotSeven
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

/**
 * View model of the daily tab (HomeDailyFragment): the cards it lists and the Health Connect
 * step sync state.
 */
class HealthSyncViewModel : BaseViewModel() {

    /** The cards of the daily list, in order; the overview binding shows them. */
    @JvmField
    val pageItems = MutableLiveData<List<FastingCardAdapter.FastingCardItem>>()

    @JvmField
    val lazyHelper: Lazy<StepRecordRepository<Any>> = lazy { StepRecordRepository<Any>(this) }

    /** The lucky-draw card has been used up; it is then left out of the list. */
    var luckyDrawDone = false

    /** Puts the fragment's cards into [pageItems]. */
    fun refresh(fragment: HomeDailyFragment) {
        pageItems.value = fragment.cardMap().values.filter { !(luckyDrawDone && it is SlotSeven) }
    }
}
