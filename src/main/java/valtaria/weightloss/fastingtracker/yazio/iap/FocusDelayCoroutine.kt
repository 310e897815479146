package valtaria.weightloss.fastingtracker.yazio.iap

import kotlinx.coroutines.delay

/** Waits one second, then calls updateFocus(false) if the window has focus and a focus update is pending. */
suspend fun PremiumActivity.focusDelay(hasFocus: Boolean) {
    delay(1000L)

    if (hasFocus && focusPending) updateFocus(false)
}
