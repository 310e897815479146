package app.actions

import app.ui.DispatchFunction1

/** WorkScheduleFragment's toolbar skip label under the name the page constructs it by: DispatchFunction1 kind 6
 *  (hideContent(true), the page left as skipped). */
typealias ToolbarLabelClickCallback = DispatchFunction1
