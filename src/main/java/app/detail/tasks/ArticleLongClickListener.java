/*
 * Long-click listener that sets isLongPressing on an ArticleDetailActivity and leaves any other
 * activity type untouched. It returns true in every case, consuming the long press so the view
 * does not also deliver a click.
 */
package app.detail.tasks;

import android.app.Activity;
import android.view.View;

import com.google.android.insight.ui.detail.ArticleDetailActivity;

public final class ArticleLongClickListener implements View.OnLongClickListener {

    public final Activity activity;

    public ArticleLongClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        Activity activity = this.activity;
        if (activity instanceof ArticleDetailActivity) {
            ArticleDetailActivity articleDetail = (ArticleDetailActivity) activity;
            articleDetail.isLongPressing = true;
        }
        return true;
    }

}
