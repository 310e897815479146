/*
 * Waits one second, clears exitStarted, then asks a NavigationListener host to advance.
 */
package app.guide

import app.text.StringDecoder
import kotlinx.coroutines.delay

internal suspend fun GuidePlanNearDoneFragment.outAnimation() {
    delay(1000)
    exitStarted = false
    val p = this.activity
    if (p is NavigationListener) p.onNextClick(StringDecoder.decode("", ""))
}
