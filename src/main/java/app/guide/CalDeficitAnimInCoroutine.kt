/*
 * Waits 360 ms and slides in the guide line, then waits 400 ms more and slides in value text A;
 * each view is made visible right after its animation call.
 */
package app.guide

import androidx.core.view.isVisible
import app.animation.AnimationPresets
import app.databinding.DividerSectionBinding
import kotlinx.coroutines.delay

internal suspend fun animIn(binding: DividerSectionBinding) {
    delay(200L + 160)
    AnimationPresets.slideOut(binding.guideLine, 193f, 760L, true)
    binding.guideLine.isVisible = true
    delay(240L + 160)
    AnimationPresets.slideOutSimple(binding.valueTextA, -55f, 400L)
    binding.valueTextA.isVisible = true
}
