package calculation

/**
 * What the calorie calculation flow was opened for: [fromInTake] when it was started from a day's
 * intake (it then ends on the calorie budget page and opens that day's calories), and that day's
 * [timeStamp]. Callers read the two values under the names below as well.
 */
class CalculateInput {
    var fromInTake: Boolean = false
    var timeStamp: Long = -1L

    var flag: Boolean
        get() = fromInTake
        set(value) { fromInTake = value }
    val fromGuide: Boolean get() = fromInTake
    val guideCaloriesParam: Boolean get() = fromInTake

    var millis: Long
        get() = timeStamp
        set(value) { timeStamp = value }
    val plan: Long get() = timeStamp
    val fastingTimeCaloriesParam: Long get() = timeStamp
}
