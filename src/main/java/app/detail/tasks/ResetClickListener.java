/*
 * A click listener that restarts the last page of one article. On click it zeroes the activity's
 * pageProgress entry for the ViewPager's current item and then asks the adapter to bind the
 * article's final page again, reusing the views and progress bars captured at construction.
 */
package app.detail.tasks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.insight.ui.detail.ArticleAdapter;

import app.insight.model.Article;

import app.widget.SegmentProgressBar;

/**
 * Listener that resets the timer of the current item and binds the last page of the article again.
 */
public final class ResetClickListener implements View.OnClickListener {
    public final ArticleAdapter owner;
    public final int position;
    public final ViewGroup container;
    public final Article item;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final ImageView centerIcon;
    public final View bottomLine;
    public final SegmentProgressBar[] progressBars;

    public ResetClickListener(ArticleAdapter owner, int position, ViewGroup container, Article item, ImageView startIcon, ImageView endIcon, ImageView centerIcon, View bottomLine, SegmentProgressBar[] progressBars) {
        this.owner = owner;
        this.position = position;
        this.container = container;
        this.item = item;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.centerIcon = centerIcon;
        this.bottomLine = bottomLine;
        this.progressBars = progressBars;
    }

    /**
     * Progress is cleared before rebinding so that the bind starts from zero elapsed time; an
     * article with no pages would give page index −1.
     */
    @Override
    public void onClick(View v) {
        // Reset the timer progress back to 0
        owner.activity.pageProgress[owner.viewPager.getCurrentItem()] = 0;
        
        // Re-start the final page of the article
        int page = item.pages.size() - 1;
        owner.bindArticlePage(
                position, 
                container, 
                item, 
                page, 
                startIcon, 
                endIcon, 
                centerIcon, 
                bottomLine, 
                progressBars
        );
    }
}
