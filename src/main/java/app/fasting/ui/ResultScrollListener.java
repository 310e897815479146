/*
 * Scroll listener that forwards each scrollY to a ResultAlphaUpdater posted on the activity's
 * dividerBottom view. That view is also the one whose height the updater measures.
 */
package app.fasting.ui;

import app.databinding.FastingEditBinding;

import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity;

public final class ResultScrollListener implements View.OnScrollChangeListener {
    public final ResultActivity activity;

    public ResultScrollListener(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ResultActivity.Companion launcher = ResultActivity.Companion;
        ResultActivity activity = this.activity;
        FastingEditBinding fastingEditBinding = activity.binding;
        if (fastingEditBinding != null) {
            View view2 = fastingEditBinding.dividerBottom;
            if (view2 != null) {
                // Posting defers the height reads to the view's message queue instead of doing
                // them inside the scroll callback; nothing is posted if the binding or the divider
                // is null.
                view2.post(new ResultAlphaUpdater(activity, scrollY, view2));
            }
        }
    }
}
