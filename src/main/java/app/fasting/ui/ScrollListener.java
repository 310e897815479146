/*
 * Scroll callback for the quick-fast-start screen. It hands each scrollY to a ScrollAlphaUpdater
 * posted on the binding's topBar view, which then sets the bar alphas from that view's height.
 */
package app.fasting.ui;

import app.databinding.FastingPlanBinding5;

import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollListener implements View.OnScrollChangeListener {
    public final QuickFastStartActivity activity;

    public ScrollListener(QuickFastStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View topBar, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Function0<Unit> function0 = QuickFastStartActivity.pendingCallback;
        QuickFastStartActivity activity = this.activity;

        FastingPlanBinding5 binding = activity.binding;
        if (binding != null) {
            View topBarView = binding.topBar;
            if (topBarView != null) {
                ScrollAlphaUpdater updater = new ScrollAlphaUpdater(activity, scrollY, topBarView);
                // The posted runnable measures binding.topBar, not the view passed in as topBar.
                // Nothing is posted when the binding or the bar is null.
                topBarView.post(updater);
            }
        }
    }
}
