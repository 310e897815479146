/*
 * Like-icon click handler for an article in the intro pager, using a different pair of icon images
 * from AltLikeButtonListener. It looks up the stored liked state, sets the icon from that state,
 * logs an insight_click analytics event only on an unliked-to-liked click, and then flips the
 * stored like through InsightPrefs.
 */
package app.detail.tasks;

import android.view.View;
import android.widget.ImageView;

import app.insight.model.Article;
import app.insight.Analytics;
import app.insight.InsightPrefs;

import com.google.android.insight.ui.detail.DetailIntroActivity;

public final class LikeButtonListener implements View.OnClickListener {

    public final IntroPagerAdapter host;
    public final Article article;
    public final ImageView likeIcon;

    public LikeButtonListener(IntroPagerAdapter host, Article article, ImageView likeIcon) {
        this.host = host;
        this.article = article;
        this.likeIcon = likeIcon;
    }

    @Override
    public final void onClick(View v) {
        IntroPagerAdapter adapter = host;
        adapter.getClass();
        InsightPrefs prefs = InsightPrefs.getInstance();
        Article article = this.article;
        int id = article.id;
        DetailIntroActivity activity = adapter.activity;
        // The branch depends on the state before this click, which is why toggleLike runs after
        // it.
        if (prefs.isLiked(activity, id)) {
            likeIcon.setImageResource(2131231651);
        } else {
            Analytics.logEvent(activity, "insight_click", "id_" + article.id + "_like");
            likeIcon.setImageResource(2131231653);
        }
        // Flipping the preference last means a second click reverses the first.
        InsightPrefs.getInstance().toggleLike(activity, article.id);
    }

}
