package app.fasting

/**
 * What the steps-and-water card of the daily tab shows for one day: the steps part
 * (state, style, stepValue, ratio) and the water part (waterText, progress, cardState, lastState);
 * goalText is the goal line.
 */
class FastingProgress {
    var state = 1
    var style = 1
    var stepValue = ""
    var ratio = 0f
    var goalText = ""
    var waterText = ""
    var progress = 0
    var cardState = 1
    var lastState = 0

    // the steps card binding reads the same values under these names
    val mode: Int get() = style
    val status: Int get() = state
    val amountText: String get() = stepValue
    val targetText: String get() = goalText
    val fillRatio: Float get() = ratio
    val percent: Int get() = progress
    // the card's title and subtitle lines; nothing sets them yet
    var title = ""
    var subtitle = ""
}
