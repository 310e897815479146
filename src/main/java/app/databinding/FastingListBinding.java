/*
 * Holds final references to three icons, a container, a bindable recycler list and a title, plus
 * two model fields a subclass fills through setVariable. SettingsListBinding is the subclass
 * shown: it maps the views, sets these fields and binds them in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chart.ItemBinderAdapter;
import app.minepage.StepHistoryViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public abstract class FastingListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BindableRecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * SettingsListBinding sets this for variable id 1 and passes it as the recycler list's adapter.
   */
  public ItemBinderAdapter mSettingsModel;

  /**
   * Set for variable id 37; its items and progress LiveData feed the list's data and the
   * container's visibility.
   */
  public StepHistoryViewModel mListModel;

  public FastingListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      ConstraintLayout container, BindableRecyclerView recyclerList,
      AppCompatTextView textTitle) {
    // The two local field slots are the ones SettingsListBinding uses for its items and progress
    // LiveData.
    super(_bindingComponent, _root, 2);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.container = container;
    this.recyclerList = recyclerList;
    this.textTitle = textTitle;
  }
}
