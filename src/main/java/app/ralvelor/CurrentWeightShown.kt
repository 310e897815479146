package app.ralvelor

import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity

/**
 * After the personal data page's current-weight dialog saved a weight (kilograms, StepGoalCallback): the page
 * shows it in the row that holds the latest weight (targetWeightText, as syncTargetWeight fills it; weightText is
 * the goal weight, DataCache's stepGoal).
 */
internal fun PersonalDataActivity.saveTargetWeight(kg: Float) = updateTargetWeightText(kg)
