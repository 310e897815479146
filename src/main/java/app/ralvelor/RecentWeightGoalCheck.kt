package app.ralvelor

import app.prefs.AppSettings
import app.prefs.WeightChangeHandler
import app.prefs.WeightRepository

/**
 * WeightUnitDialogs.awaitResult's step (kind 1, the only one built): given the user's recent weight, the goal weight
 * is loaded and WeightChangeHandler tells [result] whether it lies the way the chosen goal points.
 */
class RecentWeightGoalCheck(
    private val kind: Int,
    private val repository: WeightRepository,
    private val result: (Boolean, Float, Float) -> Unit,
) : (Float?) -> Unit {
    override fun invoke(weight: Float?) {
        val settings = AppSettings.getInstance(repository.appContext)
        settings.loadWeightRecords(true, true, WeightChangeHandler(weight ?: 0f, settings, repository, result))
    }
}

// WeightUnitDialogs' name for the repository's recent-weight load
fun WeightRepository.refresh(useDefault: Boolean, toPounds: Boolean, result: (Float?) -> Unit) =
    getRecentWeight(useDefault, toPounds, result)

// the goal weight the goal picker's weight dialog (DispatchingClickHandler, UnitToggleListener) hands back
fun WeightRepository.saveWeight(goalWeight: Float, userUnit: app.model.WeightUnit) = saveTargetWeight(goalWeight, userUnit)

// the given FirstValueChangeHandler (a raw Java Function3) as the result awaitResult takes
@Suppress("UNCHECKED_CAST")
fun WeightUnitDialogs.awaitResult(result: FirstValueChangeHandler) = awaitResult(result as (Boolean, Float, Float) -> Unit)

// WeightChangeHandler's name for the repository's context
val WeightRepository.context: android.content.Context
    get() = appContext
