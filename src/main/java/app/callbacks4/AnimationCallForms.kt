package app.callbacks4

import android.view.View
import app.util2.animateScaleXY
import app.util2.animateViewFloat
import app.util2.animateViewFloatSecondary

// The paywall animations call the view animations of app.util2 with the view as first argument.
internal fun animateViewFloat(view: View, from: Float, to: Float, duration: Long) =
    view.animateViewFloat(from, to, duration)

internal fun animateViewFloatSecondary(view: View, from: Float, to: Float, duration: Long) =
    view.animateViewFloatSecondary(from, to, duration)

internal fun animateScaleXY(view: View, scaleX: FloatArray, scaleY: FloatArray, duration: Long) =
    view.animateScaleXY(scaleX, scaleY, duration)
