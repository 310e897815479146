/*
 * Wraps another click listener and passes each click on to it only while the article's status is
 * not 1. When the status is 1, the click is dropped.
 */
package app.detail.tasks;

import android.app.Activity;
import android.view.View;

import app.insight.model.Article;
import app.navigator.NavigatorHolder;

public final class DelegatingClickListener implements View.OnClickListener {
    public final Article article;
    public final View.OnClickListener origin;

    public DelegatingClickListener(Activity activity, Article article, String debugInfo, View.OnClickListener origin) {
        this.article = article;
        this.origin = origin;
    }

    @Override
    public void onClick(View view) {
        Object navigator = NavigatorHolder.get().navigator;
        // Any other status value lets the click reach origin, including 0 and negative values.
        if (this.article.status != 1) {
            this.origin.onClick(view);
        }
    }
}
