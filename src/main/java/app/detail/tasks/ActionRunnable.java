/*
 * Runnable that picks one of three screen actions by an integer code and casts the stored activity
 * to the type that code expects. Code 0 recomputes the article detail page state and refreshes
 * that screen, code 1 asks LocationRequester for location from the main screen, and any other
 * value makes the feedback reason list lay out again. Pairing a code with the wrong activity type
 * throws ClassCastException when run executes.
 */
package app.detail.tasks;

import androidx.appcompat.widget.alpha.activity.FeedbackActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.fasting.location.LocationRequester;
import app.insight.LocalhostCheck;
import app.referrer.MultiCallback;

import com.google.android.insight.ui.detail.ArticleDetailActivity;

import valtaria.weightloss.fastingtracker.yazio.page.MainActivity;

public final class ActionRunnable implements Runnable {

    public final int action;
    public final androidx.appcompat.app.AppCompatActivity target;

    public ActionRunnable(androidx.appcompat.app.AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        androidx.appcompat.app.AppCompatActivity target = this.target;
        switch (action) {
            case 0: {
                ArticleDetailActivity activity = (ArticleDetailActivity) target;
                // pageState becomes 1 when the url of page pageIndex in section sectionIndex
                // passes LocalhostCheck.matches, else 0; both indices must be in range for the two
                // get calls.
                activity.pageState = LocalhostCheck.matches(activity.sections.get(activity.sectionIndex)
                        .pages.get(activity.pageIndex).url) ? 1 : 0;
                // The new state is applied first, then the views are refreshed.
                activity.applyPageState();
                activity.refreshViews();
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                int currentTab = MainActivity.currentTab;
                // Uses the requester's defaults entry point, passing both nullable arguments as
                // null and a fresh MultiCallback(2).
                LocationRequester.requestLocationWithDefaults(LocationRequester.INSTANCE, activity,
                        null, null, new MultiCallback(2), 26);
                return;
            }
            default: {
                FeedbackActivity activity = (FeedbackActivity) target;
                FeedbackActivity.Companion companion =
                        FeedbackActivity.Companion;
                ((RecyclerView) activity.reasonList.getValue()).requestLayout();
                return;
            }
        }
    }

}
