/*
 * Waits one second, calls animateIn with false, then asks a navigating host activity to advance.
 */
package app.guide

import app.text.StringDecoder
import kotlinx.coroutines.delay

suspend fun GuideAltFragment.runOutAnimation() {
    delay(1000)
    animateIn(false)
    val host = activity
    if (host is NavigationListener) {
        host.onNextClick(StringDecoder.a("", ""))
    }
}
