/*
 * Runnable posted after a scroll that sets a shared alpha on the dividerTop, root and footer
 * views. The alpha is scrollY divided by the space left once the root and footer heights are taken
 * from the given view's height, and it caps at 1. Heights are read when the runnable runs, not
 * when it is created.
 */
package app.fasting.ui;

import app.databinding.FastingEditBinding;

import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity;

public final class ResultAlphaUpdater implements Runnable {
    public final ResultActivity activity;
    public final int scrollY;
    public final View scrollView;

    public ResultAlphaUpdater(ResultActivity resultActivity, int scrollY, View scrollView) {
        this.activity = resultActivity;
        this.scrollY = scrollY;
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        ResultActivity.Companion launcher = ResultActivity.Companion;
        ResultActivity resultActivity = this.activity;
        FastingEditBinding fastingEditBinding = resultActivity.binding;
        View view;
        // A missing binding or view counts as height 0.
        int height = (fastingEditBinding == null || (view = fastingEditBinding.root) == null) ? 0 : view.getHeight();
        FastingEditBinding fastingEditBinding2 = resultActivity.binding;
        View view2;
        int i2 = height + ((fastingEditBinding2 == null || (view2 = fastingEditBinding2.footer) == null) ? 0 : view2.getHeight());
        View view3 = this.scrollView;
        int intValue = view3.getHeight() - i2;
        int i3 = this.scrollY;
        // Example: view height 1000, root 300 and footer 200 leave 500, so scrollY 250 gives 0.5.
        // Any scrollY at or above the remaining space, including when that space is zero or
        // negative, gives 1, so the division only runs when scrollY is smaller.
        float height2 = i3 >= intValue ? 1.0f : (float) i3 / (view3.getHeight() - i2);
        FastingEditBinding fastingEditBinding3 = resultActivity.binding;
        View view8;
        if (fastingEditBinding3 != null && (view8 = fastingEditBinding3.dividerTop) != null) {
            view8.setAlpha(height2);
        }
        FastingEditBinding fastingEditBinding4 = resultActivity.binding;
        View view7;
        if (fastingEditBinding4 != null && (view7 = fastingEditBinding4.root) != null) {
            view7.setAlpha(height2);
        }
        FastingEditBinding fastingEditBinding5 = resultActivity.binding;
        View view6;
        if (fastingEditBinding5 == null || (view6 = fastingEditBinding5.footer) == null) {
            return;
        }
        view6.setAlpha(height2);
    }
}
