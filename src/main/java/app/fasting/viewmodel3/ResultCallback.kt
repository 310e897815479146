package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

class ResultCallback(@JvmField val kind: Int) : (Any?) -> Unit {

    // Only checks the type of the delivered value.
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> value as Int
            else -> value as WaterRepository.WaterDataVo
        }
    }
}
