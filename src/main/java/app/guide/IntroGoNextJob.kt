/*
 * Waits 1.5 seconds and marks the fragment as navigating. It then fades out the label, divider and
 * icon over 200 ms, with the icon's fade carrying a CategoryIntroAnimationListener.
 */
package app.guide

import app.animation.AnimationPresets
import kotlinx.coroutines.delay

suspend fun introGoNextJob(fragment: GuideIntroNewTwoFragment) {
    delay(1500L)
    fragment.navigating = true

    fragment.binding?.apply {
        AnimationPresets.fadeOut(labelView, 200L)
        AnimationPresets.fadeOut(dividerView, 200L)
        AnimationPresets.fadeOut(iconView, 200L, listener = CategoryIntroAnimationListener(fragment))
    }
}
