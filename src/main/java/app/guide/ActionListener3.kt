package app.guide

import android.view.ViewTreeObserver

/** Lines the ruler and its labels up again once the dividers they follow have been laid out. */
class ActionListener3(
    val fragment: HeightPickerFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (fragment.binding != null) {
            with(HeightPickerFragment) { fragment.alignViewsToRuler() }
        }
    }
}
