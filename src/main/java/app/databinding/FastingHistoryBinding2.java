/*
 * Binding for a dashboard screen that binds a single list. It maps 38 views, passes them to the
 * base class, and drives the list in slot 1 from two variables: an adapter under id 16 and a
 * DiaryFilterViewModel under id 37, whose categories LiveData supplies the items. setVariable,
 * invalidateAll and LiveData changes arriving through onFieldChange each set one bit in dirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the lock and
 * reapplies only the adapter, only the items, or both, depending on which bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.articles.FastingInsightAdapter;
import app.fasting.FastingInsightItem;
import app.fasting.viewmodel2.DiaryFilterViewModel;

import valtaria.weightloss.fastingtracker.yazio.R;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FastingHistoryBinding2 extends RecyclerDashboardBinding {
  // the one bound list (index 1), which the base class holds as mainList
  private final BindableRecyclerView bindableList = mainList;
  /**
   * Both names refer to the same list. These initializers run right after the base constructor
   * returns, so the private constructor below can already clear bindableList's tag.
   */
  private final BindableRecyclerView infoItems = mainList;

    public FastingHistoryBinding2(DataBindingComponent component, View view) {
        // The view array has 38 slots. viewIndexes fills slots 2 to 37 by id, while slot 0, the
        // root ConstraintLayout, and slot 1, the bound list, are not in the id map.
        this(component, view, mapBindings(component, view, 38, null, viewIndexes));
    }

    /**
     * Views are picked from the array by slot and forwarded. Only slots 0 and 1 have their tags
     * cleared here before setRootTag and the first invalidate.
     */
    private FastingHistoryBinding2(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (AppCompatTextView) bindings[16], (RecyclerView) bindings[17], (AppCompatTextView) bindings[15], (RecyclerView) bindings[29], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[28], (RecyclerView) bindings[23], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[13], (RecyclerView) bindings[32], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[31], (RecyclerView) bindings[14], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[35], (RecyclerView) bindings[11], (AppCompatTextView) bindings[10], (BindableRecyclerView) bindings[1], (NestedScrollView) bindings[8], (View) bindings[5], (android.widget.Space) bindings[2], (View) bindings[37], (RecyclerView) bindings[26], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[25]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bindableList.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

  /**
   * Static, so every instance shares one id-to-slot table that is filled once when the class
   * loads.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  public long dirtyFlags;

  static {
    viewIndexes.put(R.id.title_selected_text_view, 2);
    viewIndexes.put(R.id.title_selected_view_frame, 3);
    viewIndexes.put(R.id.goal_value_view, 4);
    viewIndexes.put(R.id.goal_label_view, 5);
    viewIndexes.put(R.id.goal_layout_view, 6);
    viewIndexes.put(R.id.goal_selected_view, 7);
    viewIndexes.put(R.id.goal_selected_container, 8);
    viewIndexes.put(R.id.goal_selected_label_view, 9);
    viewIndexes.put(R.id.goal_selected_value_view, 10);
    viewIndexes.put(R.id.goal_selected_layout_view, 11);
    viewIndexes.put(R.id.unit_label_v, 12);
    viewIndexes.put(R.id.duration_label_v, 13);
    viewIndexes.put(R.id.duration_value_v, 14);
    viewIndexes.put(R.id.energy_label_view, 15);
    viewIndexes.put(R.id.energy_value_view, 16);
    viewIndexes.put(R.id.energy_icon_view, 17);
    viewIndexes.put(R.id.energy_layout_view, 18);
    viewIndexes.put(R.id.energy_selected_view, 19);
    viewIndexes.put(R.id.energy_selected_container, 20);
    viewIndexes.put(R.id.energy_selected_label_view, 21);
    viewIndexes.put(R.id.energy_selected_value_view, 22);
    viewIndexes.put(R.id.energy_selected_layout_view, 23);
    viewIndexes.put(R.id.activity_label_v, 24);
    viewIndexes.put(R.id.activity_value_v, 25);
    viewIndexes.put(R.id.activity_body_layout_view, 26);
    viewIndexes.put(R.id.activity_label_view, 27);
    viewIndexes.put(R.id.steps_value_v, 28);
    viewIndexes.put(R.id.balance_label_v, 29);
    viewIndexes.put(R.id.balance_value_v, 30);
    viewIndexes.put(R.id.balance_body_layout_view, 31);
    viewIndexes.put(R.id.balance_label_view, 32);
    viewIndexes.put(R.id.info_header_group, 33);
    viewIndexes.put(R.id.guide_label_v, 34);
    viewIndexes.put(R.id.info_guide_layout_view, 35);
    viewIndexes.put(R.id.info_separator_view, 36);
    viewIndexes.put(R.id.profile_container, 37);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Bit 2 marks a new adapter and bit 4 a new view model. In both cases notifyPropertyChanged
    // reports the id and requestRebind schedules executeBindings. A value of the wrong type throws
    // ClassCastException, and any other id returns false without touching the flags.
    if (16 == variableId) {
      viewModel = (FastingInsightAdapter) variable;
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      notifyPropertyChanged(16);
      requestRebind();
    } else {
      if (37 != variableId) {
        return false;
      }
      detailViewModel = (DiaryFilterViewModel) variable;
      synchronized (this) {
        dirtyFlags |= 4L;
      }
      notifyPropertyChanged(37);
      requestRebind();
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    FastingInsightAdapter viewModel = this.viewModel;
    DiaryFilterViewModel detailViewModel = this.detailViewModel;
    // 0xa covers bits 2 and 8, and 0xd covers bits 1, 4 and 8. A new adapter reapplies only the
    // adapter, a new view model or a LiveData change reapplies only the items, and invalidateAll
    // reapplies both. For example, dirtyFlags 5 (a LiveData change plus a new view model) gives
    // adapterChanged 0 and categoriesChanged 5.
    long adapterChanged = 0xaL & dirtyFlags;
    long categoriesChanged = dirtyFlags & 0xdL;
    List viewModelCategories1 = null;
    if (categoriesChanged != 0L) {
      MutableLiveData<List<FastingInsightItem>> viewModelCategories;
      if (detailViewModel != null) {
        viewModelCategories = detailViewModel.categories;
      } else {
        viewModelCategories = null;
      }
      // Registers the current categories LiveData at local field id 0, or drops the old
      // registration when there is none, so later values come back through onFieldChange. Because
      // this runs on every categories pass, it follows a swapped view model.
      updateLiveDataRegistration(0, viewModelCategories);
      // A null view model or LiveData leaves the items null, and that null is still passed to
      // setViewData below.
      if (viewModelCategories != null) {
        viewModelCategories1 = viewModelCategories.getValue();
      }
    }
    if (adapterChanged != 0L) {
      // In a pass where both bits are set, setAdapter runs before setViewData, so the new adapter
      // is in place when the items are handed over.
      ViewBindingAdaptersKt.setAdapter(infoItems, viewModel);
    }
    if (categoriesChanged != 0L) {
      infoItems.setViewData(viewModelCategories1);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 8 is in both masks, so a full invalidate reapplies the adapter and the items.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the categories LiveData, is watched. fieldId 0 means the whole value
    // changed: it sets bit 1 and returns true, so the base class schedules a rebind. Any other
    // field id returns false.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  /**
   * Forwards every view straight to the base class in the same order. It keeps no state of its own
   * and sets no tags or flags.
   */
  public FastingHistoryBinding2(DataBindingComponent bindings, View root, AppCompatTextView
          titleSelectedTextView, RecyclerView activityItemsRecyclerView, AppCompatTextView
          activityLabelV, RecyclerView bodyItemsRecyclerView, AppCompatTextView durationLabelV,
                                AppCompatTextView energyLabelView, RecyclerView energyItemsRecyclerView, AppCompatTextView
                                        energySelectedLabelView, AppCompatTextView energySelectedValueView,
                                AppCompatImageView energySelectedLayoutView, AppCompatTextView energyValueView,
                                RecyclerView excessItemsRecyclerView, AppCompatTextView excessSelectedLabelView,
                                AppCompatTextView fastedLabelView, RecyclerView fastedItemsRecyclerView, AppCompatTextView
                                        fastedSelectedLabelView, AppCompatTextView goalLabelView, AppCompatTextView goalSelectedLabelView, RecyclerView
                                                goalSelectedLayoutView, AppCompatTextView goalValueView,
                                BindableRecyclerView infoItems, NestedScrollView mainView, View profileContainerView, Space spaceV, View
                                        summaryContainerView1, RecyclerView titleItemsRecyclerView, AppCompatTextView unitLabelV,
                                AppCompatTextView summaryLabelV) {
    super(bindings, root, titleSelectedTextView, activityItemsRecyclerView, activityLabelV, bodyItemsRecyclerView,
          durationLabelV, energyLabelView, energyItemsRecyclerView, energySelectedLabelView, energySelectedValueView,
          energySelectedLayoutView, energyValueView, excessItemsRecyclerView, excessSelectedLabelView, fastedLabelView,
          fastedItemsRecyclerView, fastedSelectedLabelView, goalLabelView, goalSelectedLabelView, goalSelectedLayoutView,
          goalValueView, infoItems, mainView, profileContainerView, spaceV, summaryContainerView1, titleItemsRecyclerView, unitLabelV,
          summaryLabelV);
  }
}
