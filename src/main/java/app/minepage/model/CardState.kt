package app.minepage.model

/**
 * One card of the step detail list: the day header (type 3), the month and week headers (6, 4),
 * a week row (1) with its days, the "load more" card (2) and the footer (5).
 */
class CardState {
    var type = 0
    var goalText = ""
    var stepsText = ""
    var percent = 0f
    var items = ArrayList<ProgressModel>()
    var dayText = ""
    var rangeText = ""
    var averageText = ""
    var labelRes = 0
    @JvmField var highlighted = false
    @JvmField var loading = false

    // the day header's ring reads the percent under this name
    val progress: Float get() = percent
}
