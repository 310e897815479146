package app.ralvelor

import app.data.StepsInfo

data class HistoryItem(
    @JvmField val type: Int,
    var stepsInfo: StepsInfo? = null,
    var name: String? = null
) {
    override fun toString(): String = "StepRecordItem(type=$type, stepsInfo=$stepsInfo, name=$name)"
}
