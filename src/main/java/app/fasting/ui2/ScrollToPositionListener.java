/*
 * Click handler that smooth-scrolls the activity's second list to one fixed adapter position,
 * reaching the list through the adapter's settings activity and its binding; a click does nothing
 * unless the list exists and uses a LinearLayoutManager.
 */
package app.fasting.ui2;

import app.databinding.DetailBinding2;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingStatusActivity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionListener implements View.OnClickListener {
    public final FastingStatusAdapter host;
    /**
     * Set once in the constructor, so every click targets the same position.
     */
    public final int position;

    public ScrollToPositionListener(FastingStatusAdapter fastingStatusAdapter, int i) {
        this.host = fastingStatusAdapter;
        this.position = i;
    }

    /** Scrolls the second list to the stored position when it uses a linear layout. */
    @Override
    public final void onClick(View view) {
        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        FastingStatusActivity context = this.host.settings.activity;
        DetailBinding2 binding = context.binding;
        // A null binding or list leaves layoutManager null, and instanceof is false for null, so
        // the click has no effect.
        if (binding == null || (recyclerView = binding.secondList) == null) {
            layoutManager = null;
        } else {
            layoutManager = recyclerView.getLayoutManager();
        }
        if (layoutManager instanceof LinearLayoutManager) {
            DetailBinding2 binding2 = context.binding;
            // Reads the binding again instead of reusing recyclerView, so the null check is
            // repeated before scrolling.
            RecyclerView recyclerView2 = binding2 != null ? binding2.secondList : null;
            if (recyclerView2 != null) {
                recyclerView2.smoothScrollToPosition(this.position);
            }
        }
    }
}
