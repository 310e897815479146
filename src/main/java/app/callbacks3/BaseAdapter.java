package app.callbacks3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter over data-bound rows with one item type: the subclass names the layout of each view type and binds
 * its item to the row's binding (which also gets the item as its variable 15).
 */
public abstract class BaseAdapter<M> extends RecyclerView.Adapter<BindingListAdapter.BindingViewHolder> {
    public List<M> items;

    public abstract void bindItem(ViewDataBinding binding, M item, BindingListAdapter.BindingViewHolder holder, int position);

    /** Layout of the rows of one view type. */
    public int getLayoutId(int viewType) {
        throw new IllegalStateException("no layout for view type " + viewType);
    }

    public int getLayoutRes(int viewType) {
        return getLayoutId(viewType);
    }

    public void setItems(List<M> items) {
        this.items = items;
    }

    /** Redraws every row, e.g. after the items were replaced. */
    public void refresh() {
        notifyDataSetChanged();
    }

    public M getItem(int position) {
        List<M> list = items;
        return list != null && position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BindingListAdapter.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(viewType), parent, false);
        return new BindingListAdapter.BindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BindingListAdapter.BindingViewHolder holder, int position) {
        View itemView = holder.itemView;
        ViewDataBinding binding = (ViewDataBinding) itemView.getTag(2131362562);
        M item = items.get(position);
        if (binding != null) {
            binding.setVariable(15, item);
        }
        bindItem(binding, item, holder, position);
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    public void onBindViewHolder(BindingListAdapter.BindingViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }
}
