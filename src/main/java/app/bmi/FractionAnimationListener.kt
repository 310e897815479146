/*
 * Drives a staged reveal from a ValueAnimator. On each frame it compares the animated fraction
 * with a threshold for each column, and the first time a threshold is reached it makes that column
 * visible and starts its slide-in. The thresholds depend on whether the holder's currentState has
 * ordinal 0. Whether the two detail views fade in or are hidden depends on whether the state is
 * SIMPLE.
 */
package app.bmi

import android.animation.ValueAnimator
import app.animation.AnimationPresets
import app.model.WeightTrend

/** Reveals the columns, and for most states the detail views, as the animation progresses. */
class FractionAnimationListener(val owner: WeightViewHolder) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val fraction = animation.animatedFraction
            // The left column appears at 20% progress when the state has ordinal 0, and otherwise
            // on the first frame.
            val threshold = if (owner.currentState.ordinal == 0) 0.2f else 0.0f
            // Update events arrive on every frame. The visibility check (0 is View.VISIBLE) makes
            // each reveal run only once.
            if (fraction >= threshold && owner.binding.leftColumn.visibility != 0) {
                owner.binding.leftColumn.visibility = 0
                AnimationPresets.slideIn(owner.binding.leftColumn, 0.0f, 0L, false, 62)
            }
            // The right column appears at 50% for ordinal 0 and at 25% otherwise, so it never
            // appears before the left one.
            val threshold2 = if (owner.currentState.ordinal == 0) 0.5f else 0.25f
            if (fraction >= threshold2 && owner.binding.rightColumn.visibility != 0) {
                owner.binding.rightColumn.visibility = 0
                AnimationPresets.slideIn(owner.binding.rightColumn, 0.0f, 0L, false, 62)
                if (owner.currentState != WeightTrend.SIMPLE) {
                    owner.binding.detailThree.visibility = 0
                    owner.binding.detailFour.visibility = 0
                    AnimationPresets.fadeAndSlideIn(1040L, owner.binding.detailThree, 0L)
                    AnimationPresets.fadeAndSlideIn(1040L, owner.binding.detailFour, 100L)
                } else {
                    // 8 is View.GONE, so in the SIMPLE state the detail views take up no layout
                    // space.
                    owner.binding.detailThree.visibility = 8
                    owner.binding.detailFour.visibility = 8
                }
            }
        }
    }
