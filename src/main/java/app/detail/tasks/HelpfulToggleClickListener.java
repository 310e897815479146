/*
 * Handles taps on the first feedback icon of an article's finish page. The selection is stored
 * under pageIndex in the adapter's shared feedbackChoices map. If the stored choice is already 1,
 * the tap resets it to -1 and restores both icons and the prompt text. Otherwise the tap hides and
 * stops the Lottie animation, logs an "_unhelp" event, stores 1, highlights only iconOne, and
 * opens the feedback dialog activity. The second icon's listener stores 0 in the same map entry,
 * so a tap on either icon overwrites the other's choice.
 */
package app.detail.tasks;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.insight.model.Article;
import app.insight.Analytics;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.insight.R;
import com.google.android.insight.ui.detail.ArticleAdapter;
import com.google.android.insight.ui.detail.ArticleDetailActivity;
import com.google.android.insight.ui.feedack.InsightFeedbackDialogActivity;

import java.util.HashMap;

public final class HelpfulToggleClickListener implements View.OnClickListener {
    public final ArticleAdapter adapter;
    public final int pageIndex;
    public final LottieAnimationView lottie;
    public final ArticleDetailActivity activity;
    public final Article article;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TextView label;

    public HelpfulToggleClickListener(int pageIndex, Article article, ImageView iconOne,
            ImageView iconTwo, TextView textView, LottieAnimationView lottieAnimationView,
            ArticleAdapter adapter, ArticleDetailActivity activity) {
        this.adapter = adapter;
        this.pageIndex = pageIndex;
        this.lottie = lottieAnimationView;
        this.activity = activity;
        this.article = article;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.label = textView;
    }

    @Override
    public void onClick(View view) {
        // get returns an Integer, so intValue() throws NullPointerException when no entry exists
        // for pageIndex. The map must therefore be seeded before this listener can run.
        int choice = adapter.feedbackChoices.get(pageIndex).intValue();
        if (choice == 1) {
            // Second tap clears the selection
            ArticleDetailActivity activity = this.activity;
            ImageView iconOne = this.iconOne;
            ImageView iconTwo = this.iconTwo;
            TextView label = this.label;
            // -1 is the unselected state, so both icons go back to the plain background and the
            // offer text returns.
            this.adapter.feedbackChoices.put(this.pageIndex, -1);
            iconOne.setBackgroundResource(R.drawable.insight_detail_icon_fb_bg);
            iconTwo.setBackgroundResource(R.drawable.insight_detail_icon_fb_bg);
            label.setText(activity.getString(R.string.insight_b2ev_detail_feedback_offer));
            return;
        }
        LottieAnimationView lottieAnimationView = this.lottie;
        ArticleDetailActivity articleDetailActivity = this.activity;
        ImageView iconOne2 = this.iconOne;
        ImageView iconTwo2 = this.iconTwo;
        TextView textView = this.label;
        // 4 is View.INVISIBLE. Any animation left playing from the other icon's selection is
        // hidden and cancelled, and the view keeps its space in the layout.
        lottieAnimationView.setVisibility(4);
        this.lottie.cancelAnimation();
        HashMap<Integer, Integer> feedbackChoices = this.adapter.feedbackChoices;
        Article article2 = this.article;
        StringBuilder sb = new StringBuilder();
        sb.append("id_");
        sb.append(article2.id);
        sb.append("_unhelp");
        // For an article with id 42, the label is "id_42_unhelp".
        Analytics.logEvent(articleDetailActivity, "insight_finishpage_click", sb.toString());
        // Storing 1 sends the next tap on this icon into the clearing branch above.
        feedbackChoices.put(pageIndex, 1);
        iconOne2.setBackgroundResource(R.drawable.insight_detail_icon_fb_selected_bg);
        // iconTwo is reset here in case the previous choice was 0.
        iconTwo2.setBackgroundResource(R.drawable.insight_detail_icon_fb_bg);
        textView.setText(articleDetailActivity.getString(R.string.insight_b2ev_detail_feedback_selected));
        // DebugFlags.apply(iconOne2): the class exists nowhere and nothing shows what it does.
        Intent intent = new Intent(articleDetailActivity, InsightFeedbackDialogActivity.class);
        // The whole article travels as an intent extra, so Article must be a type that putExtra
        // accepts, such as Parcelable or Serializable.
        intent.putExtra("article", article2);
        // The adapter's pageSource is passed unchanged under the key "from".
        intent.putExtra("from", adapter.pageSource);
        articleDetailActivity.startActivity(intent);
    }
}
