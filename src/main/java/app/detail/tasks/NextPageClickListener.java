/*
 * Moves backward through the detail pager. Within an article, it zeroes the progress of the
 * current pager item and rebinds the previous page into the same container, with the same icons,
 * view and progress bars. On an article's first page, it scrolls the activity's pager to the
 * previous article instead.
 */
package app.detail.tasks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.insight.model.Article;
import app.widget.SegmentProgressBar;
import com.google.android.insight.ui.detail.ArticleAdapter;

public final class NextPageClickListener implements View.OnClickListener {
    public final ArticleAdapter adapter;
    public final int pageIndex;
    public final int sectionIndex;
    public final ViewGroup container;
    public final Article article;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final View view;
    public final SegmentProgressBar[] bars;

    public NextPageClickListener(int pageIndex, int sectionIndex, Article article, View view,
            ViewGroup viewGroup, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ArticleAdapter adapter, SegmentProgressBar[] segments) {
        this.adapter = adapter;
        this.view = view;
        this.pageIndex = pageIndex;
        this.container = viewGroup;
        this.article = article;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.bars = segments;
        this.sectionIndex = sectionIndex;
    }

    // Steps back one page, or to the previous article once the first page is reached
    @Override
    public void onClick(View view) {
        if (pageIndex > 0) {
            // Progress is cleared before the rebind, so the page shown next starts with no
            // recorded progress for this pager item.
            adapter.activity.pageProgress[adapter.viewPager.getCurrentItem()] = 0.0f;
            // Example: from page 2, page 1 is bound into the same container.
            adapter.bindArticlePage(sectionIndex, container, article, pageIndex - 1, iconOne, iconTwo, iconThree, this.view, bars);
        } else if (adapter.activity.viewPager.getCurrentItem() != 0) {
            // true makes the pager animate the scroll instead of jumping.
            adapter.activity.viewPager.setCurrentItem(adapter.activity.viewPager.getCurrentItem() - 1, true);
        }
    }
}
