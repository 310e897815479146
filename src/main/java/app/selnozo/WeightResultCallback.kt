package app.selnozo

import androidx.lifecycle.MutableLiveData
import app.data.WeightRecord2
import app.prefs.WeightRepository

/**
 * The calorie page's day weight (SelnoZoViewModel.processFoodEatData, fresh load): the weight recorded on the day,
 * else the default one, is what the day's walking calories are computed with; then one of the four loads is in.
 * The same step as the daily card's DayStatsCallback.
 */
class WeightResultCallback(
    private val viewModel: SelnoZoViewModel,
    private val repository: WeightRepository,
    private val loaded: MutableLiveData<Int>
) : (WeightRecord2?) -> Unit {
    override fun invoke(record: WeightRecord2?) {
        viewModel.eatenCalByBase = record?.weightKG ?: repository.getDefaultWeight()
        loaded.value = (loaded.value ?: 0) + 1
    }
}
