package app.ui

import android.content.Context
import app.data.WeightRecord2
import app.datacache.DataCache
import app.model.ThemeType
import app.prefs.WeightRepository
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment

// Other forms in which the mine page's cards call what exists under another name.

/** The weight card's state the page keeps (callers name it mineWeightState, weightState and weightChart). */
val MineFragment.mineWeightState: MineWeightViewHolder.MineWeightState get() = listConfig
val MineFragment.weightState get() = mineWeightState
val MineFragment.weightChart get() = mineWeightState

fun MineWeightViewHolder.setDateType(type: ThemeType) { dateType = type }

fun DataCache.copyWeightList() = DataCache.copyWeightList()

fun WeightRepository.WeightRepositoryProvider.getInstance(context: Context) = getInstance2(context)

/** Calls back on the main thread with the last weight record (null when none). */
@Suppress("UNCHECKED_CAST")
fun WeightRepository.Companion.loadWeight(repository: WeightRepository, result: (WeightRecord2?) -> Any?) =
    repository.loadWeight(result as (Any?) -> Unit)
