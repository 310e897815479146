/*
 * A touch listener that consumes every touch event, so the view's own touch handling never runs.
 */
package app.fasting.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
