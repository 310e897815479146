/*
 * Sets the detail activity's long-press flag on every long press and consumes the press.
 */
package app.detail.tasks;

import android.view.View;

import com.google.android.insight.ui.detail.ArticleDetailActivity;

public final class SetFlagLongClickListener4 implements View.OnLongClickListener {
    public final ArticleDetailActivity activity;

    public SetFlagLongClickListener4(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        this.activity.isLongPressing = true;
        // Returning true stops Android from also delivering a normal click for the same gesture.
        return true;
    }
}
