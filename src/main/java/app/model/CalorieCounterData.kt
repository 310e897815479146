package app.model

import android.text.SpannableString
import app.data.SportRecord
import valtaria.weightloss.fastingtracker.yazio.view.RadiusCardView

/** What the daily tab's calorie card shows for one day: food eaten, sport and steps burned, and the macros. */
class CalorieCounterData {
    // The values are kept under the names the card's binding (FastingCardBinding5) reads them by; the names the daily
    // view model writes them by follow as accessors. JUDGEMENT (no layout survives): headline/detail/remaining = title,
    // recommended intake, kcal left; the two "%d kcal" counts = eaten and burned; the last-sport row = name, kcal text,
    // duration badge (shown when set), empty text (shown when set), footer kcal = sport kcal; the three styled macro
    // values with their goal texts and bars; the rounded card = corner radii; the summary/header switch = tutorial tab.
    @JvmField var completed = false
    var hasSport: Boolean by ::completed

    /** The sport record the card's last-sport row opens (the view model sets it as lastSport). */
    @JvmField
    var sportRecord: SportRecord? = null
    var lastSport: Any?
        get() = sportRecord
        set(value) { sportRecord = value as SportRecord? }
    @JvmField var workoutValue = ""
    var lastSportName: String by ::workoutValue
    var lastSportKey = ""
    @JvmField var calorieDetail = ""
    var lastSportKcalText: String by ::calorieDetail
    @JvmField var statsValue = ""
    var lastSportDurationText: String by ::statsValue
    @JvmField var result = ""
    var emptySportText: String by ::result

    var stepKcal = 0
    var displayMode = 0
    @JvmField var foodDetail = ""
    var sportKcal: String by ::foodDetail
    // the "%d kcal" counts take the whole kcal of the texts (as formatRemainingKcal reads them)
    @JvmField var workoutCount = 0
    var burnedKcal = ""
        set(value) {
            field = value
            workoutCount = value.toDoubleOrNull()?.toInt() ?: 0
        }
    @JvmField var calorieCount = 0
    var eatenKcal = ""
        set(value) {
            field = value
            calorieCount = value.toDoubleOrNull()?.toInt() ?: 0
        }
    @JvmField var remaining = ""
    var kcalLeft: String by ::remaining
    @JvmField var foodProgress = 0f
    var kcalProgress: Float by ::foodProgress
    var recommendedKcal = 0
    @JvmField var detail = ""
    var recommendedText: String by ::detail
    @JvmField var headline = ""
    var title: String by ::headline

    @JvmField var foodLabel: SpannableString? = null
    var carbsText: CharSequence
        get() = foodLabel ?: ""
        set(value) { foodLabel = SpannableString(value) }
    @JvmField var foodValue = ""
    var carbsGoalText: String by ::foodValue
    @JvmField var workoutProgress = 0f
    var carbsProgress: Float by ::workoutProgress
    @JvmField var heading: SpannableString? = null
    var proteinText: CharSequence
        get() = heading ?: ""
        set(value) { heading = SpannableString(value) }
    @JvmField var foodValueLabel = ""
    var proteinGoalText: String by ::foodValueLabel
    @JvmField var calorieProgress = 0f
    var proteinProgress: Float by ::calorieProgress
    @JvmField var remainingLabel: SpannableString? = null
    var fatText: CharSequence
        get() = remainingLabel ?: ""
        set(value) { remainingLabel = SpannableString(value) }
    @JvmField var calorieValue = ""
    var fatGoalText: String by ::calorieValue
    @JvmField var remainingProgress = 0f
    var fatProgress: Float by ::remainingProgress

    // read by the binding; nothing the day's data holds fills them (they stay empty)
    @JvmField var coachDetail: String? = null
    @JvmField var percent: String? = null
    @JvmField var progressValue: String? = null
    @JvmField var showFooter = false

    /** The tutorial tab sits above the card, whose top-left corner is then square. */
    @JvmField var showSummary = true
    var showTutorial: Boolean by ::showSummary
    val flatTopLeft: Boolean
        get() = showTutorial
    @JvmField var cardData = RadiusCardView.CornerRadii()
    var cornerRadii: RadiusCardView.CornerRadii by ::cardData

    /** The corners the tutorial switch reshapes (the card's own). */
    val calculateInput: RadiusCardView.CornerRadii
        get() = cornerRadii

    // The names the card view reads the cached day by (CalorieCounterView): the recommended intake
    // under the title, the kcal left, the intake bar, eaten on the left and burned on the right.
    val subtitle: String
        get() = recommendedText
    val status: String
        get() = kcalLeft
    val progress: Float
        get() = kcalProgress
    val leftValue: String
        get() = eatenKcal
    val rightValue: String
        get() = burnedKcal
}
