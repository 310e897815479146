package text

import app.text.ModeUtils

/** Whether a page opened in this guide mode shows the guide progress and tracks its steps (the onboarding). */
fun Int.isEnabled(): Boolean = ModeUtils.isTrackedMode(this)
