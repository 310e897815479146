package app.minepage

import app.health.steps.HealthConnectStepDataProvider
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

// RecordSaveCallback's name for the step provider's availability check; the task is the raw Java Function2
// (app.foodmodel.StepGoalCallback) that takes (page, cached)
@Suppress("UNCHECKED_CAST")
fun HealthConnectStepDataProvider.checkAvailabilityAsync(context: FastingApp, task: Function2<*, *, *>) =
    checkAvailability(context) { page, cached -> (task as Function2<Any?, Any?, Any?>).invoke(page, cached) }
