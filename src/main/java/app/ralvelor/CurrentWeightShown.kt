package app.ralvelor

import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity

/**
 * After the personal data page's current-weight dialog saved a weight (kilograms, StepGoalCallback): the page
 * shows it. The dialog asks for the current weight (lb_current_weight_kg), so the given name's "target" is read as
 * the shown weight.
 */
internal fun PersonalDataActivity.saveTargetWeight(kg: Float) = updateWeightText(kg)
