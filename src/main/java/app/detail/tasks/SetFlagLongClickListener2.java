/*
 * Marks a long press on the host screen and consumes it. When the host is the article detail
 * activity, its isLongPressing flag is set; for any other host only the consuming return happens.
 */
package app.detail.tasks;

import android.app.Activity;
import android.view.View;

import com.google.android.insight.ui.detail.ArticleDetailActivity;

public final class SetFlagLongClickListener2 implements View.OnLongClickListener {
    public final Activity host;

    public SetFlagLongClickListener2(Activity host) {
        this.host = host;
    }

    @Override
    public boolean onLongClick(View view) {
        if (this.host instanceof ArticleDetailActivity) {
            ((ArticleDetailActivity) this.host).isLongPressing = true;
        }
        // Returning true consumes the long press, so Android does not also deliver a normal click
        // for the same gesture.
        return true;
    }
}
