package app.actions

import app.ui.DispatchFunction1Alt

/** WorkScheduleFragment's next button under the name the page constructs it by: DispatchFunction1Alt kind 10
 *  (hideContent(false), the page left with the selected option). */
typealias BottomButtonClickCallback = DispatchFunction1Alt
