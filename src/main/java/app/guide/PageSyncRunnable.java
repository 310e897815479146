/*
 * Runnable whose work is chosen by the mode given at construction. In mode 0 it treats target as a
 * GuideGoalSpeedActivity and moves that activity's ViewPager2 to the first position its view model
 * reports as unchecked. The page is left alone when the pager already shows that position.
 */
package app.guide;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.PagerBinding;
import app.callbacks.StringChecks;
import app.fasting.viewmodel3.SelectionActivity;
// import com.google.firebase.storage.n_2; (picker task case: nothing constructs it, its classes exist nowhere)
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideGoalSpeedActivity;
// import picker.PickerTask;

public final class PageSyncRunnable implements Runnable {
    public final int mode;
    /**
     * Its expected type depends on mode; in mode 0 it must be a GuideGoalSpeedActivity, or the
     * cast throws ClassCastException.
     */
    public final Object target;

    public PageSyncRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (mode) {
            case 0:
                GuideGoalSpeedActivity.Companion companion = GuideGoalSpeedActivity.LAUNCHER;
                GuideGoalSpeedActivity activity = (GuideGoalSpeedActivity) target;
                SelectionActivity selectionActivity = (SelectionActivity) activity.viewModel;
                // Without a view model the target position falls back to 0.
                int findFirstUnchecked = selectionActivity != null ? selectionActivity.findFirstUnchecked() : 0;
                StringChecks.checkMessage(findFirstUnchecked, "pageVM()?.getSelectedPosition() = ", "msg", "LogPrinter", "tag");
                PagerBinding pagerBinding = (PagerBinding) activity.binding;
                if (pagerBinding != null) {
                    ViewPager2 viewPager2 = pagerBinding.pager;
                    // Nothing changes when the pager already shows the chosen position.
                    if (viewPager2 != null && viewPager2.getCurrentItem() == findFirstUnchecked) {
                        return;
                    }
                }
                PagerBinding pagerBinding2 = (PagerBinding) activity.binding;
                if (pagerBinding2 != null) {
                    ViewPager2 viewPager22 = pagerBinding2.pager;
                    if (viewPager22 != null) {
                        // Passing false switches pages without smooth scrolling.
                        viewPager22.setCurrentItem(findFirstUnchecked, false);
                    }
                }
                return;
            default:
                // PickerTask pickerTask = (PickerTask) target;
                // pickerTask.dispatcher.post(new n_2(pickerTask));
                return;
        }
    }
}
