package app.guide

import app.fasting.viewmodel3.HintViewModel

// GuideFragment2 observes the hint text under this name.
val HintViewModel.state
    get() = message3
