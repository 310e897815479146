/*
 * Holds one fasting record. Its numeric fields default to -1, its plan type defaults to the 16:8
 * quick fast, and its count starts at zero.
 */
package app.flow

import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

data class FastingVo(
    var id: Long = -1L,
    var startTimeLineStamp: Long = -1L,
    var fastingStartTime: Long = -1L,
    var fastingEndTime: Long = -1L,
    var fastingPlanTime: Long = -1L,
    var fastingPlanType: FastingPlanType = FastingPlanType.QUICK_FAST_16_8,
    var isProcessing: Boolean = false,
    var isMore: Boolean = false,
    var fastedNum: Int = 0
) {

    /**
     * Copies all nine constructor properties into this instance in place. Anyone already holding a
     * reference to it sees the new values without getting a new object.
     */
    fun copyFrom(vo: FastingVo) {
        id = vo.id
        startTimeLineStamp = vo.startTimeLineStamp
        fastingStartTime = vo.fastingStartTime
        fastingEndTime = vo.fastingEndTime
        fastingPlanTime = vo.fastingPlanTime
        isMore = vo.isMore
        fastingPlanType = vo.fastingPlanType
        isProcessing = vo.isProcessing
        fastedNum = vo.fastedNum
    }
}
