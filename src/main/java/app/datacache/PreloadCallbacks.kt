package app.datacache

import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

// The result callbacks of DataCache's start-up preloads. Like WeightListCallback they leave the result alone:
// the repositories fill their caches themselves, the preload only starts them.

/** Step card preload (StepCardViewModel.refreshStepCard). */
class PriceFormatter(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}

/** Settings refresh preload (the step goal arrives through AppSettings.refreshSettings). */
class GoogleHealthData : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = Unit
}

/** Water day preload (WaterRepository.refreshWater). */
class WaterCallback(val kind: Int) : (WaterRepository.WaterDataVo) -> Any? {
    override fun invoke(result: WaterRepository.WaterDataVo): Any? = Unit
}

/** Water history count preload. */
class FoodConverters : (Int) -> Any? {
    override fun invoke(count: Int): Any? = Unit
}
