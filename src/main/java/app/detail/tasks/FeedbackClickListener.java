/*
 * Logs a feedback click for an article on the finish page, then opens the feedback screen when a
 * navigator is present. Around the openFeedback call, the adapter's activity has pendingAutoPlay
 * cleared and skipResume set. Both flags are restored once the call returns.
 */
package app.detail.tasks;

import android.view.View;

import app.insight.model.Article;
import app.feedback.FeedbackUtil;
import app.insight.Analytics;
import app.model.ExecutorsComponent;
import app.navigator.NavigatorHolder;
import com.google.android.insight.ui.detail.ArticleAdapter;
import com.google.android.insight.ui.detail.ArticleDetailActivity;

public final class FeedbackClickListener implements View.OnClickListener {
    public final ArticleAdapter adapter;
    public final ArticleDetailActivity activity;
    public final Article article;

    public FeedbackClickListener(ArticleAdapter adapter, ArticleDetailActivity activity, Article article) {
        this.adapter = adapter;
        this.activity = activity;
        this.article = article;
    }

    @Override
    public void onClick(View view) {
        StringBuilder sb = new StringBuilder("id_");
        // The label begins with "id_", and the article id and "_feedback" are passed to
        // appendAndBuild along with it.
        Analytics.logEvent(activity, "insight_finishpage_click", ExecutorsComponent.appendAndBuild(sb, article.id, "_feedback"));
        // Without a navigator, the click only logs the event.
        if (NavigatorHolder.get().navigator != null) {
            ArticleDetailActivity articleDetailActivity = adapter.activity;
            // The flags are changed before the feedback screen is started. If activity is null,
            // they stay in this changed state because the restoring lines are skipped.
            articleDetailActivity.pendingAutoPlay = false;
            articleDetailActivity.skipResume = true;
            if (activity != null) {
                FeedbackUtil.openFeedback(activity, "insight_" + article.id);
                adapter.activity.pendingAutoPlay = true;
                adapter.activity.skipResume = false;
            }
        }
    }
}
