package app.model

import app.data.SportRecord
import valtaria.weightloss.fastingtracker.yazio.view.RadiusCardView

/** What the daily tab's calorie card shows for one day: food eaten, sport and steps burned, and the macros. */
class CalorieCounterData {
    var hasSport = false
    var lastSport: Any? = null

    /** The sport record the card's last-sport row opens. */
    @JvmField
    var sportRecord: SportRecord? = null
    var lastSportName = ""
    var lastSportKey = ""
    var lastSportKcalText = ""
    var lastSportDurationText = ""
    var emptySportText = ""

    var stepKcal = 0
    var displayMode = 0
    var sportKcal = ""
    var burnedKcal = ""
    var eatenKcal = ""
    var kcalLeft = ""
    var kcalProgress = 0f
    var recommendedKcal = 0
    var recommendedText = ""
    var title = ""

    var carbsText: CharSequence = ""
    var carbsGoalText = ""
    var carbsProgress = 0f
    var proteinText: CharSequence = ""
    var proteinGoalText = ""
    var proteinProgress = 0f
    var fatText: CharSequence = ""
    var fatGoalText = ""
    var fatProgress = 0f

    /** The tutorial tab sits above the card, whose top-left corner is then square. */
    var showTutorial = true
    val flatTopLeft: Boolean
        get() = showTutorial
    var cornerRadii = RadiusCardView.CornerRadii()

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
