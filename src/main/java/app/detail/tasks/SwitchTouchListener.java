/*
 * Handles touches for one of two targets chosen at construction. One path resets a long-press flag
 * when the finger lifts and lets the event pass on. The other hides an overlay and consumes every
 * event.
 */
package app.detail.tasks;

import android.view.MotionEvent;
import android.view.View;

import app.flow.HomeDailyFragment;
import com.google.android.insight.ui.detail.ArticleDetailActivity;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public SwitchTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 targets the detail activity, any other kind the daily fragment
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                // Action 1 is ACTION_UP; other actions fall through to the unconsumed return
                // without touching the flag.
                if (event.getAction() == 1) {
                    ((ArticleDetailActivity) this.target).isLongPressing = false;
                }
                return false;
            default:
                ((HomeDailyFragment) this.target).showOverlay(false);
                return true;
        }
    }
}
