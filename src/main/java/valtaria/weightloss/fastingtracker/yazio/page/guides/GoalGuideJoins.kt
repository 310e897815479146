package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.model.GoalType
import app.prefs.AppSettings
import foodsearch.ClickDispatcher

// GoalGuideFragment's goal store: the user's goal as ClickDispatcher kind 8 keeps it (userGoalType, change record, event)
fun AppSettings.updateGoal(goal: GoalType) = ClickDispatcher(this, 8)(goal)
