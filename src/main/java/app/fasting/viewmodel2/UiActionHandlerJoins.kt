package app.fasting.viewmodel2

import app.guide.WeightInputFragment
import app.selnozo.WeightViewModel

// The names UiActionHandler's cases call on their targets.

/** Kind 4: the calorie-budget page's unit picker closed; the page reloads with the profile marked changed. */
fun WeightViewModel.reload(isProfileInvalid: Boolean) = refreshData(isProfileInvalid)

/** Kind 9: the synced user weight arrives at the weight-input page. */
fun WeightInputFragment.onValueChanged(value: Float) = updateWeight(value)
