package app.detail.tasks;

import com.google.android.insight.ui.detail.ArticleAdapter;

import app.insight.InsightPrefs;

/**
 * Runnable that either updates the target progress of the progress bars
 * or binds the next page of the article.
 */
public final class ProgressAdvanceTask implements Runnable {
    public final ArticleAdapter owner;
    public final boolean animate;
    public final ArticleAdapter.PageHolder holder;
    public final int index;

    public ProgressAdvanceTask(ArticleAdapter owner, boolean animate, ArticleAdapter.PageHolder holder, int index) {
        this.owner = owner;
        this.animate = animate;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void run() {
        // Without the flag, only set the target progress of each bar
        if (!animate) {
            for (int i = 0; i < holder.progressBars.length; i++) {
                if (i < holder.pageNumber) {
                    // Previous pages should be fully filled
                    holder.progressBars[i].setTargetProgress(100);
                } else if (i > holder.pageNumber) {
                    // Future pages should be reset
                    holder.progressBars[i].setTargetProgress(0);
                } else {
                    // Current page progress (matching elapsed time)
                    holder.progressBars[i].setTargetProgress(
                            owner.activity.pageProgress[owner.viewPager.getCurrentItem()] /
                                    InsightPrefs.getInstance().getAutoDelay(owner.activity)
                    );
                }
            }
            return;
        }
        
        // Advance to the next piece of content
        if (holder.pageNumber < owner.articles.get(index).pages.size() - 1) {
            // Still within the same article, increment the page index
            owner.bindArticlePage(
                    index, 
                    holder.container, 
                    owner.articles.get(index), 
                    holder.pageNumber + 1, 
                    holder.backButton, 
                    holder.likeButton, 
                    holder.introButton, 
                    holder.lockView, 
                    holder.progressBars
            );
        } else {
            // We've reached the end of the article, show the "Finish" page
            owner.bindFinishPage(
                    index, 
                    holder.container, 
                    owner.articles.get(index), 
                    holder.pageNumber + 1, 
                    holder.backButton, 
                    holder.likeButton, 
                    holder.introButton, 
                    holder.lockView, 
                    holder.progressBars
            );
        }
    }
}
