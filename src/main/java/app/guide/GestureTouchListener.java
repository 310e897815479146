/*
 * Passes each touch event on a view to a GestureDetector, then triggers the view's click action.
 */
package app.guide;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideGoalSpeedActivity;

public final  class GestureTouchListener implements View.OnTouchListener {
    public final  GestureDetector detector;

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.detector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GuideGoalSpeedActivity.Companion companion = GuideGoalSpeedActivity.LAUNCHER;
        this.detector.onTouchEvent(motionEvent);
        // The detector's own result is ignored; the value of performClick decides whether the
        // touch counts as consumed.
        return view.performClick();
    }
}
