package app.bmi

import app.shared.SharedInstance

/**
 * The personal-plan page's continue handler (ActionHandler kind 5) calls `PlanStarter.start()` where its twin
 * GuidePersonalPlanActivity.navigateAfterGuide makes sure the shared page tracker exists.
 */
fun SharedInstance.Companion.start(): SharedInstance = SharedInstance.getInstance()
