package app.fasting.viewmodel2

import app.selnozo.WeightViewModel

// The names UiActionHandler's cases call on their targets.

/** Kind 4: the calorie-budget page's unit picker closed; the page reloads with the profile marked changed. */
fun WeightViewModel.reload(isProfileInvalid: Boolean) = refreshData(isProfileInvalid)
