/*
 * Row model for HistoryAdapter: type selects the row kind, with optional StepsInfo and name;
 * toString labels it StepRecordItem.
 */
package app.ralvelor

import app.data.StepsInfo

data class HistoryItem @JvmOverloads constructor(
    @JvmField val type: Int,
    var stepsInfo: StepsInfo? = null,
    var name: String? = null
) {
    override fun toString(): String = "StepRecordItem(type=$type, stepsInfo=$stepsInfo, name=$name)"
}
