/*
 * Fades in the left bar, header and footer of the quick-fast-start screen as it scrolls. Alpha is
 * scrollY divided by the scrolled view's height minus the header and footer heights, capped at 1.
 * ScrollListener posts this runnable on the view, so the heights are read when it runs rather than
 * during the scroll callback.
 */
package app.fasting.ui;

import app.databinding.FastingPlanBinding5;

import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollAlphaUpdater implements Runnable {
    public final QuickFastStartActivity activity;
    public final int scrollY;
    public final View view;

    public ScrollAlphaUpdater(QuickFastStartActivity activity, int scrollY, View view) {
        this.activity = activity;
        this.scrollY = scrollY;
        this.view = view;
    }

    @Override
    public final void run() {
        Function0<Unit> function0 = QuickFastStartActivity.pendingCallback;
        QuickFastStartActivity activity = this.activity;
        View headerView;
        // A missing binding or view counts as height 0.
        int headerHeight = 0;

        FastingPlanBinding5 binding = activity.binding;
        if (binding != null && (headerView = binding.headerView) != null) {
            headerHeight = headerView.getHeight();
        }

        FastingPlanBinding5 binding2 = activity.binding;
        View footerRow;
        int footerHeight = 0;
        if (binding2 != null && (footerRow = binding2.footerRow) != null) {
            footerHeight = footerRow.getHeight();
        }

        int totalHeight = headerHeight + footerHeight;
        int viewHeight = view.getHeight() - totalHeight;

        float alpha;
        // Example: a 300 px view with a 60 px header and 40 px footer gives a range of 200.
        // scrollY 50 gives 0.25, and scrollY 200 or more gives 1. When scrollY reaches a range of
        // 0 or less, this branch is taken and no division happens.
        if (scrollY >= viewHeight) {
            alpha = 1.0f;
        } else {
            alpha = ((float) scrollY) / ((float) (view.getHeight() - totalHeight));
        }

        FastingPlanBinding5 binding3 = activity.binding;
        if (binding3 != null) {
            View leftBar = binding3.leftBar;
            if (leftBar != null) {
                leftBar.setAlpha(alpha);
            }
        }

        FastingPlanBinding5 binding4 = activity.binding;
        if (binding4 != null) {
            View headerView2 = binding4.headerView;
            if (headerView2 != null) {
                headerView2.setAlpha(alpha);
            }
        }

        FastingPlanBinding5 binding5 = activity.binding;
        if (binding5 != null) {
            View footerRow2 = binding5.footerRow;
            if (footerRow2 != null) {
                footerRow2.setAlpha(alpha);
            }
        }
    }
}
