/*
 * Touch listener for a GoalWavingContentView: a press cancels its running scroll job, a release or
 * cancel calls bindLifecycleOwner again, and each event then reaches a gesture detector.
 */
package app.callbacks2;

import kotlinx.coroutines.Job;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView;

public final class GoalWavingTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final GoalWavingContentView view;

    public GoalWavingTouchListener(GoalWavingContentView view, GestureDetector detector) {
        this.view = view;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int initialPage = GoalWavingContentView.INITIAL_PAGE;
        int action = event.getAction();
        GoalWavingContentView content = this.view;
        // Raw action codes: 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; getAction
        // keeps pointer-index bits, so multi-touch pointer events match none of these.
        if (action != 0) {
            if (action != 1) {
                if (action == 3) {
                    content.bindLifecycleOwner(content.lifecycleOwner);
                }
            } else {
                content.bindLifecycleOwner(content.lifecycleOwner);
            }
        } else {
            Job job = content.scrollJob;
            if (job != null) {
                // Job.cancel accepts a null cause; the job reference stays on the view after
                // cancelling.
                job.cancel((java.util.concurrent.CancellationException) null);
            }
        }
        detector.onTouchEvent(event);
        // Returns performClick on the touched view, not on the content view, for every action
        // including moves.
        return view.performClick();
    }
}
