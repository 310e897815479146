/*
 * Click listener for the article detail screen whose handler reads
 * ArticleDetailActivity.isForeground into a local and changes no state.
 */
package app.detail.tasks;

import android.view.View;

import com.google.android.insight.ui.detail.ArticleDetailActivity;

public final class ArticleDetailClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Only reads the activity's static state.
        boolean active = ArticleDetailActivity.isForeground;
    }

}
