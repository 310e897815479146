/*
 * Forwards a click to the wrapped listener only when the article's status is not 1; a status of 1
 * makes the click do nothing. The host activity is type-checked on the forwarding path before
 * origin runs.
 */
package app.detail.tasks;

import android.app.Activity;
import android.view.View;

import app.insight.model.Article;
import app.navigator.NavigatorHolder;
import com.google.android.insight.ui.detail.ArticleDetailActivity;

public final class GatedClickListener2 implements View.OnClickListener {
    public final Article article;
    public final Activity host;
    public final View.OnClickListener origin;

    public GatedClickListener2(Activity host, Article article, String debugInfo, View.OnClickListener origin) {
        this.host = host;
        this.article = article;
        this.origin = origin;
    }

    @Override
    public void onClick(View view) {
        Object navigator = NavigatorHolder.get().navigator;
        // Status 1 stops the click here. Every other value, including 0 and negatives, reaches
        // origin.
        if (this.article.status != 1) {
            if (this.host instanceof ArticleDetailActivity) {
                // ((ArticleDetailActivity) this.host).onContentClick(); -- the method exists nowhere
            }
            this.origin.onClick(view);
        }
    }
}
