package app.handlers

import app.datacache.FastingStatusUtils
import app.model.FastingStatus
import app.prefs.FastingPlanManager

// ActionDispatcher kind 3 (the fasting-status click) logs the running fast's status index, as app.ui.ActionHandler
// kind 2 does for the same click: the status of the current phase's elapsed time.
internal val FastingPlanManager.planId: Long
    get() = elapsedMs

internal fun FastingStatusUtils.toStatus(elapsedMs: Long): FastingStatus = statusForMillis(elapsedMs)
