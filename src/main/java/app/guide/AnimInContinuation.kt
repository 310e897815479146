/*
 * Waits 200 ms, then shows the onboarding circle text and slides it down over 520 ms.
 */
package app.guide

import android.view.View
import app.animation.slideDown
import app.databinding.SectionBinding
import kotlinx.coroutines.delay

suspend fun SectionBinding.animateIn() {
    delay(200)
    onboardingCircleText.visibility = View.VISIBLE
    onboardingCircleText.slideDown(-40f, 520L)
}
