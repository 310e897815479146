/*
 * Clears the detail activity's long-press flag when a touch ends, and leaves every event for other
 * handlers.
 */
package app.detail.tasks;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.insight.ui.detail.ArticleDetailActivity;

public final class ResetFlagTouchListener2 implements View.OnTouchListener {
    public final Activity host;

    public ResetFlagTouchListener2(Activity host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Action 1 is ACTION_UP; all other actions return early. The host is cast without a type
        // check, so it must be an ArticleDetailActivity.
        if (event.getAction() != 1) {
            return false;
        }
        ((ArticleDetailActivity) this.host).isLongPressing = false;
        // Returning false leaves the event unconsumed, so clicks and long clicks still fire.
        return false;
    }
}
