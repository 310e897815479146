package com.google.android.insight.ui.detail;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the reader's current article in step with the pager: the screen reads articleIndex and
 * currentArticle as the article shown (page holders are keyed by pager position). Nothing in the
 * tree shows more of what a page change does, so that is all it does.
 */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ArticleDetailActivity activity;

    public PageChangeListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.articleIndex = position;
        activity.currentArticle = activity.articles.get(position);
    }
}
