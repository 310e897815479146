package app.guide

import android.animation.ValueAnimator
import valtaria.weightloss.fastingtracker.yazio.view.FastingClockView

// FastingFragment2's names for the fasting clock's parts. Its skip path sets all five to 1 at once, so which
// fraction is which part is a JUDGEMENT from the drawing (outer arc, inner fill, the fire at the hand, goal dot, start dot).
var FastingClockView.outerFraction: Float
    get() = arcProgressScale
    set(value) {
        arcProgressScale = value
    }

var FastingClockView.innerFraction: Float
    get() = fillProgress
    set(value) {
        fillProgress = value
    }

var FastingClockView.handFraction: Float
    get() = fireScale
    set(value) {
        fireScale = value
    }

var FastingClockView.labelFraction: Float
    get() = endDotScale
    set(value) {
        endDotScale = value
    }

var FastingClockView.dotFraction: Float
    get() = startDotScale
    set(value) {
        startDotScale = value
    }

// The clock's one flag (set once its intro has reached the full state) and its intro animator.
var FastingClockView.isFull: Boolean
    get() = animating
    set(value) {
        animating = value
    }

val FastingClockView.progressAnimator: ValueAnimator?
    get() = animator

fun FastingClockView.setProgressListener(listener: FastingClockView.ProgressListener?) {
    progressListener = listener
}
