/*
 * Supplies the pages of the intro screen's ViewPager, one per article. Each page is a header with
 * a status icon, a like icon, a row of segment progress bars, and a container for the rendered
 * page content. instantiateItem inflates the header and builds one progress bar more than the
 * article has pages, then calls bindPage. bindPage colours the icons and bars, fills the container
 * through ArticleAdapter.createPageView, and records the views in pageViews by position.
 * refreshCurrentPage uses that record to rebind the visible item later. Scaling values are
 * computed once in the constructor and reused for every page.
 */
package app.detail.tasks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.insight.model.Article;
import app.insight.DisplayUtils;
import util.ColorHelper;
import app.insight.InsightPrefs;
import app.navigator.NavigatorHolder;
import app.widget.SegmentProgressBar;
import com.google.android.insight.R;
import com.google.android.insight.ui.detail.ArticleAdapter;
import com.google.android.insight.ui.detail.DetailIntroActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class IntroPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final ArrayList<Article> articles;
    /**
     * Maps each bound pager position to its views. bindPage replaces the entry on every bind, and
     * destroyItem leaves it in place, so a recreated position overwrites its old entry.
     */
    public final HashMap<Integer, PageViews> pageViews = new HashMap<Integer, PageViews>();
    /**
     * This is the column-width resource divided by the stored base scale; instantiateItem
     * recomputes the same ratio for its progress bars.
     */
    public final float columnRatio;
    public final DetailIntroActivity activity;
    public final float density;
    /**
     * Height-based multiplier clamped between 0.85 and 1.5, or exactly 1.0 on screens 480 px wide
     * and at most 800 px tall.
     */
    public final float scaleFactor;
    /**
     * Status bar height, applied as top padding so each header sits below the status bar.
     */
    public final int topPadding;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public IntroPagerAdapter(DetailIntroActivity activity, ArrayList<Article> articles, androidx.viewpager.widget.ViewPager viewPager) {
        this.activity = activity;
        this.articles = articles;
        this.viewPager = viewPager;
        this.density = activity.getResources().getDisplayMetrics().density;
        this.columnRatio = activity.getResources().getInteger(R.integer.insight_default_column_width) / InsightPrefs.getInstance().getBaseScale(activity);
        this.topPadding = DisplayUtils.getStatusBarHeight(activity);
        // Screen height in dp, scaled against a 750dp reference height
        int height = (int) (((float) DisplayUtils.getScreenHeight(activity) / activity.getResources().getDisplayMetrics().density) + 0.5f);
        if (height < 750) {
            // On screens 480 px wide and at most 800 px tall, the scale stays at 1.0 instead of
            // being derived from height.
            if (activity.getResources().getDisplayMetrics().widthPixels == 480 && DisplayUtils.getScreenHeight(activity) <= 800) {
                this.scaleFactor = 1.0f;
            } else {
                // Example: 640 dp gives 640/750 ≈ 0.853, which is kept; 600 dp gives 0.8, which is
                // raised to the 0.85 floor.
                this.scaleFactor = Math.max((float) height / 750.0f, 0.85f);
            }
        } else {
            // Example: 1000 dp gives about 1.33; 1200 dp gives 1.6, which is capped at 1.5.
            this.scaleFactor = Math.min((float) height / 750.0f, 1.5f);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object given back by instantiateItem is the wrapper view itself, so removing it
        // undoes that method's addView.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    /**
     * Inflates the header for one article, adds it to the container and returns it. The returned
     * wrapper is the object matched by identity in isViewFromObject.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        Article article = articles.get(position);
        // Example for the segment maths below: a 3-page article gets 4 segments.
        View wrapper = View.inflate(activity, R.layout.view_article_intro_header_layout, (ViewGroup) null);
        try {
            RelativeLayout relativeLayout = (RelativeLayout) wrapper.findViewById(R.id.wrapper);
            relativeLayout.setPadding(0, topPadding, 0, 0);
            ImageView ivPage = (ImageView) wrapper.findViewById(R.id.iv_page);
            ImageView ivLike = (ImageView) wrapper.findViewById(R.id.iv_like);
            // mode is 0 without a navigator and 2 with one. The like icon is therefore shown (0 =
            // VISIBLE) only when a navigator exists, and is hidden (8 = GONE) otherwise.
            int mode = NavigatorHolder.get().navigator == null ? 0 : 2;
            if (mode == 1 || mode == 2) {
                ivLike.setVisibility(0);
            } else {
                ivLike.setVisibility(8);
            }
            wrapper.findViewById(R.id.iv_dislike).setVisibility(8);
            wrapper.findViewById(R.id.iv_happy).setVisibility(8);
            // There is one more segment than the article has pages.
            int pageCount = article.pages.size() + 1;
            SegmentProgressBar[] progressBars = new SegmentProgressBar[pageCount];
            LinearLayout progressContainer = (LinearLayout) wrapper.findViewById(R.id.progress_container);
            progressContainer.removeAllViews();
            float itemRatio = activity.getResources().getInteger(R.integer.insight_default_column_width) / InsightPrefs.getInstance().getBaseScale(activity);
            // The segment width is the screen width minus a 32 dp margin scaled by itemRatio,
            // split evenly. Example: 1080 px, ratio 1 and density 3 give a 96 px margin, so 4
            // segments get 246 px each.
            int progressWidth = (activity.getResources().getDisplayMetrics().widthPixels - ((int) ((32.0f * itemRatio * activity.getResources().getDisplayMetrics().density) + 0.5f))) / pageCount;
            // -2 is WRAP_CONTENT for the height. This one params object is shared by every segment
            // item.
            ViewGroup.LayoutParams itemParams = new ViewGroup.LayoutParams(progressWidth, -2);
            for (int i = 0; i < pageCount; i++) {
                View itemView = View.inflate(activity, R.layout.view_article_progress_item, (ViewGroup) null);
                itemView.setLayoutParams(itemParams);
                LinearLayout progressItem = (LinearLayout) itemView.findViewById(R.id.progress);
                SegmentProgressBar progressBar = new SegmentProgressBar(activity);
                progressItem.removeAllViews();
                progressItem.addView(progressBar);
                progressBars[i] = progressBar;
                progressContainer.addView(itemView);
            }
            // A new item always starts at page index 0.
            bindPage(position, (LinearLayout) wrapper.findViewById(R.id.wv_detail), article, 0, ivPage, ivLike, progressBars);
        } catch (Exception | Error ex) {
            ex.printStackTrace();
        }
        container.addView(wrapper);
        view = wrapper;
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matching is by identity against the wrapper returned from instantiateItem.
        return view == object;
    }

    /**
     * Rebinds the visible item at page index 1 when forward is true, or page index 0 otherwise; it
     * does not step relative to the current page. It returns quietly if that position was never
     * bound.
     */
    public void refreshCurrentPage(boolean forward) {
        int position = viewPager.getCurrentItem();
        PageViews views = pageViews.get(position);
        if (views == null) {
            return;
        }
        bindPage(position, views.container, articles.get(position), forward ? 1 : 0, views.statusIcon, views.likeIcon, views.progressBars);
    }

    public void bindPage(int position, LinearLayout container, Article article, int pageIndex, ImageView ivPage, ImageView ivLike, SegmentProgressBar[] progressBars) {
        PageViews views = new PageViews();
        views.container = container;
        views.statusIcon = ivPage;
        views.likeIcon = ivLike;
        views.progressBars = progressBars;
        // The views are recorded before any rendering, so refreshCurrentPage can still find them
        // if a later step throws.
        pageViews.put(position, views);
        // The page's primary colour picks one of two icon sets and listeners. Dark colours get the
        // happy and like icons with LikeButtonListener; other colours get the dislike icons with
        // AltLikeButtonListener. pageIndex must be a valid index into article.pages, or get
        // throws.
        boolean positiveFlag = ColorHelper.isDarkColor(article.pages.get(pageIndex).primaryColor);
        if (positiveFlag) {
            ivPage.setImageResource(R.drawable.insight_b2nava_detail_status_icon_happy);
            if (InsightPrefs.getInstance().isLiked(activity, article.id)) {
                ivLike.setImageResource(R.drawable.insight_b2nava_detail_status_icon_liked);
            } else {
                ivLike.setImageResource(R.drawable.insight_b2nava_detail_status_icon_like);
            }
            ivLike.setOnClickListener(new LikeButtonListener(this, article, ivLike));
        } else {
            ivPage.setImageResource(R.drawable.insight_b2nava_detail_status_icon_dislike);
            if (InsightPrefs.getInstance().isLiked(activity, article.id)) {
                ivLike.setImageResource(R.drawable.insight_b2nava_detail_status_icon_disliked);
            } else {
                ivLike.setImageResource(R.drawable.insight_b2nava_detail_status_icon_dislike_v);
            }
            ivLike.setOnClickListener(new AltLikeButtonListener(this, article, ivLike));
        }
        for (int i = 0; i < progressBars.length; i++) {
            // -1 is opaque white, used for bars on dark pages; other pages use the progress bar
            // colour resource.
            progressBars[i].setColor(positiveFlag ? -1 : activity.getResources().getColor(R.color.insight_skin_detail_progress_positive_bar_bg, null));
            // Segments up to and including pageIndex are filled and later ones are empty. Example:
            // pageIndex 1 fills the first two segments.
            if (i <= pageIndex) {
                progressBars[i].setTargetProgress(100.0f);
            } else {
                progressBars[i].setTargetProgress(0.0f);
            }
        }
        // Clearing first keeps exactly one page view in the container after each rebind.
        container.removeAllViews();
        // New listener instances are created on every bind and passed to createPageView for the
        // left and right sides, together with the "guide" source tag.
        EmptyClickListener leftListener = new EmptyClickListener();
        EmptyClickListener rightListener = new EmptyClickListener();
        View pageView = ArticleAdapter.createPageView(activity, container, activity.isRtl, article, pageIndex, density, columnRatio, scaleFactor, topPadding, leftListener, rightListener, "guide");
        container.addView(pageView);
    }

    /**
     * Holds one pager item's views so the item can be rebound without inflating or looking the
     * views up again.
     */
    public final class PageViews {
        public LinearLayout container;
        public ImageView statusIcon;
        public ImageView likeIcon;
        public SegmentProgressBar[] progressBars;
    }
}
