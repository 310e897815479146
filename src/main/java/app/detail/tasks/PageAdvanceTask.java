package app.detail.tasks;

import com.google.android.insight.ui.detail.ArticleAdapter;

/**
 * Runnable that binds the holder's current page of the article,
 * or the finish page once the page index is past the last page.
 */
public final class PageAdvanceTask implements Runnable {
    public final ArticleAdapter owner;
    public final ArticleAdapter.PageHolder holder;
    public final int position;

    public PageAdvanceTask(ArticleAdapter owner, ArticleAdapter.PageHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        int page = holder.pageNumber;
        // The page index is still within the article
        if (page < owner.articles.get(position).pages.size()) {
            // Bind that page of the same article
            owner.bindArticlePage(
                    position, 
                    holder.container, 
                    owner.articles.get(position), 
                    page, 
                    holder.backButton, 
                    holder.likeButton, 
                    holder.introButton, 
                    holder.lockView, 
                    holder.progressBars
            );
        } else {
            // We've reached the end of the article, show the "Finish" page
            owner.bindFinishPage(
                    position, 
                    holder.container, 
                    owner.articles.get(position), 
                    page, 
                    holder.backButton, 
                    holder.likeButton, 
                    holder.introButton, 
                    holder.lockView, 
                    holder.progressBars
            );
        }
    }
}
