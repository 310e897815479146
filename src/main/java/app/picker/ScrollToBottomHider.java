/*
 * Hides a view once a nested scroll view reaches the bottom of its content, and shows the view
 * again when scrolled back up.
 */
package app.picker;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

public final class ScrollToBottomHider implements ViewTreeObserver.OnScrollChangedListener {
    public final NestedScrollView scrollView;

    public final View view;

    public ScrollToBottomHider(View setView, NestedScrollView scrollView) {
        this.scrollView = scrollView;
        this.view = setView;
    }

    @Override
    public final void onScrollChanged() {
        View child;
        NestedScrollView mScrollView = this.scrollView;
        // The bottom is reached when scrollY is at least the first child's height minus the
        // viewport height, for example 3000 - 1000 = 2000. Content shorter than the viewport makes
        // this always true.
        if (mScrollView.getScrollY() >= (child = mScrollView.getChildAt(0)).getHeight() - mScrollView.getHeight()) {
            this.view.setVisibility(View.GONE);
        } else {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
