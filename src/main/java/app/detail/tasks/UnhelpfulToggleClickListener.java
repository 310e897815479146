/*
 * Handles taps on the second feedback icon of an article's finish page. It shares the adapter's
 * feedbackChoices entry for pageIndex with the first icon's listener. If the stored choice is
 * already 0, the tap resets it to -1, restores both icons and the prompt text, and hides and stops
 * the Lottie animation. Otherwise it logs a "_help" event, stores 0, shows and plays the
 * animation, and highlights only iconTwo. Unlike the first icon, this path opens no dialog.
 */
package app.detail.tasks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.insight.model.Article;
import app.insight.Analytics;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.insight.R;
import com.google.android.insight.ui.detail.ArticleAdapter;
import com.google.android.insight.ui.detail.ArticleDetailActivity;

import java.util.HashMap;

public final class UnhelpfulToggleClickListener implements View.OnClickListener {
    public final ArticleAdapter adapter;
    public final int pageIndex;
    public final ArticleDetailActivity activity;
    public final Article article;
    public final LottieAnimationView lottie;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TextView label;

    public UnhelpfulToggleClickListener(int pageIndex, Article article, ImageView iconOne,
            ImageView iconTwo, TextView textView, LottieAnimationView lottieAnimationView,
            ArticleAdapter adapter, ArticleDetailActivity activity) {
        this.adapter = adapter;
        this.pageIndex = pageIndex;
        this.activity = activity;
        this.article = article;
        this.lottie = lottieAnimationView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.label = textView;
    }

    @Override
    public void onClick(View view) {
        // intValue() throws NullPointerException when no entry exists for pageIndex, so the map
        // must be seeded before the first tap.
        int choice = adapter.feedbackChoices.get(pageIndex).intValue();
        ArticleDetailActivity activity = this.activity;
        LottieAnimationView lottieAnimationView = this.lottie;
        ImageView iconOne = this.iconOne;
        ImageView iconTwo = this.iconTwo;
        TextView textView = this.label;
        if (choice == 0) {
            // Second tap clears the selection
            this.adapter.feedbackChoices.put(this.pageIndex, -1);
            iconOne.setBackgroundResource(R.drawable.insight_detail_icon_fb_bg);
            iconTwo.setBackgroundResource(R.drawable.insight_detail_icon_fb_bg);
            textView.setText(activity.getString(R.string.insight_b2ev_detail_feedback_offer));
            // 4 is View.INVISIBLE: the animation is hidden but keeps its layout space, and cancel
            // stops it from playing on.
            lottieAnimationView.setVisibility(4);
            lottieAnimationView.cancelAnimation();
            return;
        }
        HashMap<Integer, Integer> feedbackChoices = this.adapter.feedbackChoices;
        Article article2 = this.article;
        StringBuilder sb = new StringBuilder();
        sb.append("id_");
        sb.append(article2.id);
        sb.append("_help");
        // For an article with id 42, the label is "id_42_help".
        Analytics.logEvent(activity, "insight_finishpage_click", sb.toString());
        // Storing 0 sends the next tap on this icon into the clearing branch. A tap on the first
        // icon replaces it with 1.
        feedbackChoices.put(this.pageIndex, 0);
        // 0 is View.VISIBLE. The animation is shown again after being hidden by a reset or by the
        // other icon.
        lottieAnimationView.setVisibility(0);
        lottieAnimationView.playAnimation();
        // iconOne loses its highlight here in case the previous choice was 1.
        iconOne.setBackgroundResource(R.drawable.insight_detail_icon_fb_bg);
        iconTwo.setBackgroundResource(R.drawable.insight_detail_icon_fb_selected_bg);
        textView.setText(activity.getString(R.string.insight_b2ev_detail_feedback_selected));
        // DebugFlags.apply(iconTwo): the class exists nowhere and nothing shows what it does.
    }
}
