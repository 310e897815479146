package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * Exposes previous and next buttons, a fast-scroll list and a divider, and registers no observable
 * fields.
 */
public abstract class RecyclerScrollBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView previousButton;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final FastScrollRecyclerView list;

  @NonNull
  public final View divider;

  /**
   * Not final and not set by the constructor, so it stays null until assigned elsewhere.
   */
  public View view;

  public RecyclerScrollBinding(DataBindingComponent component, View root,
      AppCompatImageView previousButton, AppCompatImageView nextButton,
      FastScrollRecyclerView list, View divider) {
    super(component, root, 0);
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.list = list;
    this.divider = divider;
  }

  /** The view shown while the list is empty (slot 7, as the records timeline's empty view). */
  public View getEmptyView() {
    return nextButton;
  }

  /** The list, as the water history's callers name it. */
  public FastScrollRecyclerView getRecyclerView() {
    return list;
  }
}
