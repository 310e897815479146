/*
 * Runnable that, when the detail activity has a pager adapter, recomputes the adapter's scale
 * factor and then posts a PageAdvanceTask to the UI thread for the pager's current page.
 */
package app.detail.tasks;

import com.google.android.insight.ui.detail.ArticleAdapter;
import com.google.android.insight.ui.detail.ArticleDetailActivity;

public final class ArticleDetailUpdateTask implements Runnable {

    public final ArticleDetailActivity activity;

    public ArticleDetailUpdateTask(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ArticleAdapter adapter = activity.pagerAdapter;
        // A null adapter makes the whole task a no-op.
        if (adapter != null) {
            adapter.computeScaleFactor();
            int position = adapter.viewPager.getCurrentItem();
            ArticleAdapter.PageHolder holder = adapter.pageHolders.get(position);
            // When no holder is stored for the current position, nothing is posted.
            if (holder != null) {
                PageAdvanceTask task = new PageAdvanceTask(adapter, holder,
                        position);
                adapter.activity.runOnUiThread(task);
            }
        }
    }

}
