/*
 * Turns each message code the intro activity queues into one hint animation on the intro's icons.
 * handleMessage highlights one hint, dims its partner, builds an animation and starts it. The
 * animation's listener then posts the next code, so the slide hints (codes 0 and 1) and the
 * tap-arrow pulses (codes 3 and 4) each run as an endless two-step loop. The long-press scales
 * (codes 5 and 6) have listeners with empty callbacks, so each plays once per message.
 */
package com.google.android.insight.ui.detail;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

// Plays the looping gesture hints on the intro pages; each animation's listener queues the next message.
public final class AnimationHandler extends Handler{
    /**
     * Shared with every listener as handler.activity; the listeners read its pager, adapter and
     * article list through it.
     */
    final DetailIntroActivity activity;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper; the activity
     * builds this handler in a field initializer, so messages run on the main thread.
     */
    public AnimationHandler(DetailIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(@NonNull Message msg) {
        Animation animation;
        View view;
        // Each case must assign both animation and view; the default case returns, which is what
        // lets the switch fall through to startAnimation with both set.
        switch (msg.what) {
            case DetailIntroActivity.PREV_ANIMATION:
                activity.leftSlideIcon.setAlpha(1f);
                activity.slideLeftText.setTextColor(Color.WHITE);
                activity.rightSlideIcon.setAlpha(0.3f);
                activity.slideRightText.setTextColor(Color.parseColor("#898683"));

                // Moves the left icon one full width of its own to the left (x goes from 0 to -1.0
                // of its width, y stays 0).
                animation= new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0.0f,Animation.RELATIVE_TO_SELF,
                        -1.0f,Animation.RELATIVE_TO_SELF,
                        0.0f,Animation.RELATIVE_TO_SELF,
                        0);
                // One reverse repeat slides the icon out and back, 500 ms each way, so
                // onAnimationEnd fires after 1000 ms.
                animation.setRepeatCount(1);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setDuration(500);
                // NextPageListener advances the pager one page and queues code 1 for 2000 ms
                // later.
                animation.setAnimationListener(new NextPageListener(this));
                view= activity.leftSlideIcon;
                break;
            case DetailIntroActivity.NEXT_ANIMATION:
                activity.leftSlideIcon.setAlpha(0.3f);
                activity.slideLeftText.setTextColor(Color.parseColor("#898683"));
                activity.rightSlideIcon.setAlpha(1f);
                activity.slideRightText.setTextColor(Color.WHITE);

                // Mirrors the case above: the right icon slides one width right and back, then
                // PrevPageListener moves the pager back and queues code 0.
                animation= new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0.0f,Animation.RELATIVE_TO_SELF,
                        1.0f,Animation.RELATIVE_TO_SELF,
                        0.0f,Animation.RELATIVE_TO_SELF,
                        0);
                animation.setRepeatCount(1);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setDuration(500);
                animation.setAnimationListener(new PrevPageListener(this));
                view= activity.rightSlideIcon;
                break;
            case DetailIntroActivity.NEXT_ANIMATION2:
                activity.leftClickArrow.setAlpha(1f);
                activity.clickLeftText.setTextColor(Color.WHITE);
                activity.rightClickArrow.setAlpha(0.3f);
                activity.clickRightText.setTextColor(Color.parseColor("#898683"));

                // Shrinks the arrow to 80% around its centre (pivot 0.5, 0.5 of its own size) and
                // back, 1000 ms in all.
                animation= new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setRepeatCount(1);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setDuration(500);
                // PulseLeftListener queues code 3, whose case pulses the right arrow, so the two
                // arrows alternate.
                animation.setAnimationListener(new PulseLeftListener(this));
                view= activity.leftClickArrow;
                break;
            case DetailIntroActivity.PREV_ANIMATION2:
                activity.leftClickArrow.setAlpha(0.3f);
                activity.clickLeftText.setTextColor(Color.parseColor("#898683"));
                activity.rightClickArrow.setAlpha(1f);
                activity.clickRightText.setTextColor(Color.WHITE);

                animation= new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setRepeatCount(1);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setDuration(500);
                animation.setAnimationListener(new PulseRightListener(this));
                view= activity.rightClickArrow;
                break;
            // Grows the long-press icon from 80% to full size; fillAfter keeps the end scale after
            // the 500 ms run instead of snapping back.
            case DetailIntroActivity.ENLARGE_ANIMATION:
                animation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(500);
                animation.setFillAfter(true);
                animation.setAnimationListener(new GrowListener(this));
                view = activity.longClickIcon;
                break;
            // Reverse of the grow, from full size down to 80%, also held at its end by fillAfter.
            case DetailIntroActivity.SHRINK_ANIMATION:
                animation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(500);
                animation.setFillAfter(true);
                animation.setAnimationListener(new ShrinkListener(this));
                view = activity.longClickIcon;
                break;
            default:
                return;
        }

        view.startAnimation(animation);
    }
}
