package app.callbacks3;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter over data-bound rows with one item type: the subclass names the layout of each view type and binds
 * its item to the row's binding.
 */
public abstract class BaseAdapter<M> extends BindingListAdapter<M, ViewDataBinding> {

    @Override
    public abstract void bindItem(ViewDataBinding binding, M item, BindingListAdapter.BindingViewHolder holder, int position);

    /** Layout of the rows of one view type. */
    public int getLayoutId(int viewType) {
        throw new IllegalStateException("no layout for view type " + viewType);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return getLayoutId(viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((BindingListAdapter.BindingViewHolder) viewHolder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
        onBindViewHolder((BindingListAdapter.BindingViewHolder) viewHolder, position, payloads);
    }

    public void onBindViewHolder(BindingListAdapter.BindingViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void onBindViewHolder(BindingListAdapter.BindingViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }
}
