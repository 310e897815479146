/*
 * Click handler bound to one row position of the date adapter. A click moves the adapter's
 * selection to that row, restyles both rows and reports the new selected time to the adapter's
 * listener.
 */
package app.picker;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectableItemClickListener implements View.OnClickListener {
    public final int position;
    public final DateAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        int i = this.adapter.selectedIndex;
        int i2 = this.position;
        // The last three positions can never be selected: with 10 dates only positions 0 to 6
        // pass. A click on the current selection does nothing.
        if (i2 != i && i2 <= this.adapter.dates.size() - 4) {
            i = this.adapter.selectedIndex;
            this.adapter.selectedIndex = this.position;
            // The old row is refreshed through the adapter, while the clicked row is restyled in
            // place through its holder.
            this.adapter.notifyItemChanged(i);
            this.holder.itemView.setBackground((Drawable) this.adapter.highlightDrawable.getValue());
            this.adapter.styleItem(true, (DateAdapter.DateViewHolder) this.holder);
            this.adapter.listener.updateDateLabel(this.adapter.selectedTime());
        }
    }

    public SelectableItemClickListener(int i, DateAdapter dateAdapter, RecyclerView.ViewHolder holder) {
        this.position = i;
        this.adapter = dateAdapter;
        this.holder = holder;
    }
}
