/*
 * Toggles an article's liked state from the like icon in the alternate icon set. The icon is first
 * swapped to the image for the state the toggle is about to produce. A newly added like is logged
 * to analytics, and then the stored state is flipped.
 */
package app.detail.tasks;

import android.view.View;
import android.widget.ImageView;

import app.insight.model.Article;
import app.insight.Analytics;
import app.insight.InsightPrefs;
import com.google.android.insight.R;
import com.google.android.insight.ui.detail.ArticleAdapter;
import com.google.android.insight.ui.detail.ArticleDetailActivity;

public final class DislikeClickListener implements View.OnClickListener {
    public final ArticleAdapter adapter;
    public final Article article;
    public final ImageView likeIcon;

    public DislikeClickListener(ArticleAdapter adapter, Article article, ImageView likeIcon) {
        this.adapter = adapter;
        this.article = article;
        this.likeIcon = likeIcon;
    }

    @Override
    public void onClick(View view) {
        InsightPrefs prefs = InsightPrefs.getInstance();
        Article article = this.article;
        ArticleDetailActivity articleDetailActivity = adapter.activity;
        // The liked state is read before the toggle runs. A liked article therefore gets the
        // dislike_v image, which means no longer liked. An unliked article gets the disliked
        // image, which means now liked.
        if (prefs.isLiked(articleDetailActivity, article.id)) {
            this.likeIcon.setImageResource(R.drawable.insight_b2nava_detail_status_icon_dislike_v);
        } else {
            // Only adding a like is logged; removing a like sends no event.
            Analytics.logEvent(articleDetailActivity, "insight_like", "id_" + article.id);
            this.likeIcon.setImageResource(R.drawable.insight_b2nava_detail_status_icon_disliked);
        }
        // The toggle runs last, so the icon and the event above are based on the state before this
        // click.
        InsightPrefs.getInstance().toggleLike(articleDetailActivity, article.id);
    }
}
