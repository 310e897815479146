/*
 * Fades in the intro page's progress bar as the view scrolls. The alpha of both the progress
 * container and its background is the vertical scroll position divided by the background's height.
 */
package app.guide;

import android.view.View;

import app.databinding.ProgressBarBinding;
import app.databinding.UnitSelectionBinding;

public final  class ScrollAlphaListener implements View.OnScrollChangeListener {
    public final  IntroFragmentAlt page;

    public ScrollAlphaListener(IntroFragmentAlt introFragmentAlt) {
        this.page = introFragmentAlt;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        ProgressBarBinding progressBarBinding;
        ProgressBarBinding progressBarBinding2;
        ProgressBarBinding progressBarBinding3;
        View background;
        View container;
        View background2;
        IntroFragmentAlt.ProgressAnimationConfig progressAnimationConfig = IntroFragmentAlt.config;
        IntroFragmentAlt introFragmentAlt = this.page;
        UnitSelectionBinding callback = (UnitSelectionBinding) introFragmentAlt.binding;
        Integer valueOf = (callback == null || (progressBarBinding = callback.progressBar) == null || (background = progressBarBinding.background) == null) ? null : background.getHeight();
        // i2 is the new vertical scroll position; with a 200 px background, scrolling to 100 gives
        // alpha 0.5. When the binding, progress bar or background is missing, the divisor falls
        // back to 1.
        float intValue = i2 / (valueOf != null ? valueOf.intValue() : 1.0f);
        UnitSelectionBinding callback2 = (UnitSelectionBinding) introFragmentAlt.binding;
        // Each view is looked up from the binding again, so a missing binding or view only skips
        // that one update.
        if (callback2 != null && (progressBarBinding2 = callback2.progressBar) != null && (container = progressBarBinding2.container) != null) {
            container.setAlpha(intValue);
        }
        UnitSelectionBinding callback3 = (UnitSelectionBinding) introFragmentAlt.binding;
        if (callback3 == null || (progressBarBinding3 = callback3.progressBar) == null || (background2 = progressBarBinding3.background) == null) {
            return;
        }
        background2.setAlpha(intValue);
    }
}
