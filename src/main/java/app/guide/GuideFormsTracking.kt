package app.guide

import app.fasting.viewmodel3.BaseItemViewModel
import app.text.StringDecoder

// GoalSpeedFragment's chosen-speed event, logged as CalorieGuideFragment logs its choice.
fun BaseItemViewModel.trackChoice(value: String) = BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), value)

// FastingFragment2's setFastingActive(true) tracks under this name what its twin page (FastingShowFragment) tracks
// there: the skip. JUDGEMENT.
fun BaseItemViewModel.trackConfirm() = trackSkip()
