/*
 * Moves forward within an article in the detail pager. It zeroes the current pager item's
 * progress, then rebinds the next page, or the finish page when the current page is the last one.
 * The same container, icons, view and progress bars are reused on every step.
 */
package app.detail.tasks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.insight.model.Article;
import app.widget.SegmentProgressBar;
import com.google.android.insight.ui.detail.ArticleAdapter;

public final class PageStepClickListener implements View.OnClickListener {
    public final ArticleAdapter adapter;
    public final int pageIndex;
    public final Article article;
    public final int sectionIndex;
    public final ViewGroup container;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final View view;
    public final SegmentProgressBar[] bars;

    public PageStepClickListener(int pageIndex, int sectionIndex, Article article, View view,
            ViewGroup viewGroup, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ArticleAdapter adapter,
            SegmentProgressBar[] segments) {
        this.adapter = adapter;
        this.pageIndex = pageIndex;
        this.article = article;
        this.sectionIndex = sectionIndex;
        this.container = viewGroup;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.view = view;
        this.bars = segments;
    }

    // Advances one page; past the last page the finish page is shown
    @Override
    public void onClick(View view) {
        // The reset runs on both branches and always before the rebind.
        adapter.activity.pageProgress[adapter.viewPager.getCurrentItem()] = 0.0f;
        // Example: an article has 3 pages. Indexes 0 and 1 bind pages 1 and 2. Index 2 passes 3,
        // which equals the page count, to bindFinishPage.
        if (pageIndex < article.pages.size() - 1) {
            adapter.bindArticlePage(sectionIndex, container, article, pageIndex + 1, iconOne, iconTwo, iconThree, this.view, bars);
        } else {
            // The finish page receives the index one past the last page.
            adapter.bindFinishPage(sectionIndex, container, article, pageIndex + 1, iconOne, iconTwo, iconThree, this.view, bars);
        }
    }
}
