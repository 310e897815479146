/*
 * Runnable that chooses its work by an integer code and casts the stored target to match. Code 0
 * updates an ArticleDetailActivity's content, code 1 passes an AFj1vSDK to AFj1vSDK.a, and any
 * other code calls prefetchDefaultFontManager on the object reached through a dc.c_2 target's b.e
 * fields.
 */
package app.detail.tasks;

import com.appsflyer.internal.AFj1vSDK;
import com.google.android.insight.ui.detail.ArticleDetailActivity;

public final class TaskRunnable implements Runnable {

    public final int action;
    public final Object target;

    /**
     * The target's runtime type must fit the code, or run throws ClassCastException.
     */
    public TaskRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ((ArticleDetailActivity) target).updateContent();
                return;
            case 1:
                AFj1vSDK.a((AFj1vSDK) this.target);
                return;
            default:
                ((dc.c_2) target).b.e.prefetchDefaultFontManager();
        }
    }

}
