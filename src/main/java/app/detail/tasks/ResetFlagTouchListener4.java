/*
 * Clears the detail activity's long-press flag when a touch ends, and leaves every event for other
 * handlers.
 */
package app.detail.tasks;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.insight.ui.detail.ArticleDetailActivity;

public final class ResetFlagTouchListener4 implements View.OnTouchListener {
    public final ArticleDetailActivity activity;

    public ResetFlagTouchListener4(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Action 1 is ACTION_UP; down, move and cancel return early without changing the flag.
        if (event.getAction() != 1) {
            return false;
        }
        this.activity.isLongPressing = false;
        // Returning false leaves the event unconsumed, so clicks and long clicks on the view still
        // fire.
        return false;
    }
}
