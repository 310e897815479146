package app.fasting.viewmodel3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.fasting.prefs.FastingPrefs
import app.model.ScreenNames
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/** One goal card of the goal page; its place in the list is the goal the page stores. */
class GoalItem(var selected: Boolean)

/**
 * The goal page (GoalGuideFragment): its eight goal cards by position; a tap selects the card at the tapped
 * position and the page stores [selectedGoal] as the guide's goal.
 */
class GoalGuideViewModel(val savedStateHandle: SavedStateHandle) : BaseItemViewModel() {

    val goals = MutableLiveData<List<GoalItem>>()

    override fun getItemKey(): String = ScreenNames.GOAL.key

    override fun onViewBound() {
        val saved = FastingPrefs.getInstance(FastingApp.getInstance()).guideGoalType
        goals.value = List(8) { GoalItem(it == saved) }
    }

    fun selectedGoal(): Int = goals.value?.indexOfFirst { it.selected } ?: -1

    fun onGoalPageShown() = trackShow()
    fun onGoalSelected() = trackNext()
    fun onGoalSkipped() = trackSkip()
    fun onGoalPageBack() = trackBack()
}
