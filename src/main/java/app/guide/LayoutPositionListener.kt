/*
 * Runs on every global layout pass of HeightPickerFragment. Once the animation view is attached,
 * it vertically centres that view on the bottom marker's y position, shifted by a dimension
 * resource, and resumes its animation.
 */
package app.guide

import android.view.ViewTreeObserver

class LayoutPositionListener(
    val fragment: HeightPickerFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val f = fragment

        val animView = f.binding?.animationView
        if (animView != null && animView.isAttachedToWindow) {

            f.binding?.animationView?.let { animationView ->
                val markerY = f.binding!!.markerBottom!!.y
                val offset = f.binding?.animationView!!.height / 2
                val extraOffset = f.resources.getDimension(2131165721)
                // The half-height uses integer division. Example: marker y 500, height 81 gives an
                // offset of 40, and a dimension of 12 gives a y of 472.
                animationView.y = markerY - offset + extraOffset
            }

            f.binding?.animationView?.let { animationView ->
                animationView.resumeAnimation()
            }
        }
    }
}
