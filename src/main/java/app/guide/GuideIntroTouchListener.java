/*
 * Pauses the intro auto-scroll while the user touches the pager and restarts it afterwards,
 * keeping the running Job in the fragment's transitionJob.
 */
package app.guide;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Job;

public final class GuideIntroTouchListener implements View.OnTouchListener {
    public final GuideIntroFragment fragment;

    public GuideIntroTouchListener(GuideIntroFragment guideIntroFragment) {
        this.fragment = guideIntroFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        GuideIntroFragment guideIntroFragment = this.fragment;
        // 0, 1 and 3 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_CANCEL; moves and other
        // actions change nothing.
        if (action != 0) {
            if (action == 1) {
                // launchWhenResumed runs the block only while the fragment's lifecycle is at least
                // resumed, and holds it back otherwise.
                guideIntroFragment.transitionJob = LifecycleOwnerKt.getLifecycleScope(guideIntroFragment).launchWhenResumed(new GuideIntroAutoScrollCoroutine(guideIntroFragment, null));
            } else if (action == 3) {
                guideIntroFragment.transitionJob = LifecycleOwnerKt.getLifecycleScope(guideIntroFragment).launchWhenResumed(new GuideIntroAutoScrollCoroutine(guideIntroFragment, null));
            }
        } else {
            Job job = guideIntroFragment.transitionJob;
            if (job != null) {
                job.cancel(null);
            }
            guideIntroFragment.transitionJob = null;
        }
        // Returning false leaves the event unconsumed, so the pager still receives the drag.
        return false;
    }
}
