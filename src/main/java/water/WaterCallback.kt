package water

import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

/**
 * Result of a reload of the day's water data. The fasting service asks for the reload when the date changed
 * (no-argument form); the reload itself refreshes the repository and nothing tells of further work.
 * WaterSettingActivity's capacity load passes (activity, 8): nothing tells what that kind does either.
 */
class WaterCallback(private val target: Any?, private val kind: Int) : (WaterRepository.WaterDataVo) -> Unit {

    constructor() : this(null, 0)

    override fun invoke(data: WaterRepository.WaterDataVo) {
    }
}
