package app.text

import android.view.animation.Interpolator
import app.animation.BezierInterpolator

/**
 * The ease curve the app's view animations share.
 */
object AnimationInterpolators {
    @JvmStatic
    fun defaultInterpolator(): Interpolator = BezierInterpolator(0.33f, 0.08f)

    @JvmStatic
    fun interpolator(): Interpolator = defaultInterpolator()

    @JvmStatic
    fun b(): Interpolator = defaultInterpolator()
}
