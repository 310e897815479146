/*
 * Binds a screen with an empty-state image, an included badge binding and two
 * BindableRecyclerViews to three variables: an ArticleListAdapter in state, a FilterViewModel in
 * presenter and an InsightCardAdapter in callbacks. The presenter's entries and tags LiveData are
 * observed through slots 0 and 2. Entries fill itemList and decide whether the empty image shows,
 * while tags fill gridList, and the two adapters go to itemList (callbacks) and gridList (state).
 * Setters and LiveData callbacks set bits in mDirtyFlags, and executeBindings takes and clears
 * them, writing only the views whose bits are set before running the badge binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.articles.ArticleListAdapter;
import app.articles.InsightCardAdapter;
import app.insight.model.Article;
import app.data.ConfigEntry;
import app.fasting.viewmodel2.FilterViewModel;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class DayOverviewBinding extends FastingListBinding2 {
    // The base class holds these views under other names.
    private final BadgeBinding badge = badgeBinding;

  /**
   * Six slots: root at 0, the two recyclers at 1 and 2, the image at 3, the badge include at 4,
   * and one id-mapped view at 5.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 entries LiveData, 0x2 local field 1, 0x4 tags LiveData, 0x8 state, 0x10 presenter,
   * 0x20 callbacks, 0x40 full bind.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes.setIncludes(0, new String[]{ StringDecoder.decode("", "") }, new int[]{ 4 }, new int[]{ 2131558784 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364696, 5);
  }

  public DayOverviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DayOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[3], (BadgeBinding) bindings[4], (BindableRecyclerView) bindings[2], (BindableRecyclerView) bindings[1], (View) bindings[5]);
    this.emptyImage.setTag(null);
    setContainedBinding(this.badge);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.itemList.setTag(null);
    this.gridList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Every mask in executeBindings includes 0x40, so this one bit rebinds all views and also
        // sets the badge icon and title.
        mDirtyFlags = 0x40L;
    }
    this.badge.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    if (this.badge.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable ids 22, 37 and 21 map to state, presenter and callbacks; other ids return false.
    if (22 == variableId) {
      this.state = (ArticleListAdapter) variable;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(22);
      requestRebind();
    }
    else if (37 == variableId) {
      this.presenter = (FilterViewModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(37);
      requestRebind();
    }
    else if (21 == variableId) {
      this.callbacks = (InsightCardAdapter) variable;
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(21);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  // Marks the observable at localFieldId dirty; fieldId 0 stands for the whole object.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.badge.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ArticleListAdapter state = this.state;
    FilterViewModel presenter = this.presenter;
    InsightCardAdapter callbacks = this.callbacks;
    ArrayList<Article> presenterEntriesValue = null;
    int emptyImageVisibility = 0;
    List<ConfigEntry> presenterTagsValue = null;
    // 0x55 covers entries (0x1), tags (0x4), presenter (0x10) or full bind (0x40), which is
    // anything that could change either LiveData value.
    if ((dirtyFlags & 0x55L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                MutableLiveData<ArrayList<Article>> presenterEntries;
                if (presenter != null) {
                        // read presenter.entries
                        presenterEntries = (MutableLiveData) presenter.entries;
                }
                else {
                        presenterEntries = null;
                }

                // Observes entries in slot 0 so a new value sets 0x1 through onFieldChange;
                // passing null drops the old observation when there is no presenter.
                updateLiveDataRegistration(0, presenterEntries);

                if (presenterEntries != null) {
                    // read presenter.entries.getValue()
                    presenterEntriesValue = presenterEntries.getValue();
                }
                // Example: an empty list gives VISIBLE, while a null presenter, null LiveData or
                // null value leaves this false and hides the image, so only an actual empty list
                // counts.
                boolean presenterEntriesIsEmpty = false;
                if (presenterEntriesValue != null) {
                    // read presenter.entries.getValue().isEmpty()
                    presenterEntriesIsEmpty = presenterEntriesValue.isEmpty();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (presenterEntriesIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // the empty image shows only while there are no entries
                    emptyImageVisibility = ((presenterEntriesIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x54L) != 0) {
                MutableLiveData<List<ConfigEntry>> presenterTags;
                if (presenter != null) {
                        // read presenter.tags
                        presenterTags = presenter.tags;
                }
                else {
                        presenterTags = null;
                }

                // Slot 2 holds the tags observation, matching bit 0x4 in onFieldChange.
                updateLiveDataRegistration(2, presenterTags);

                if (presenterTags != null) {
                    // read presenter.tags.getValue()
                    presenterTagsValue = presenterTags.getValue();
                }
            }
    }
    // Image visibility and itemList data are written together, so the empty image and the list
    // stay in step.
    if ((dirtyFlags & 0x51L) != 0) {
        this.emptyImage.setVisibility(emptyImageVisibility);
        this.itemList.setViewData(presenterEntriesValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // Only a full bind sets the badge's icon and title from resources.
        this.badge.setIcon(2131231477);
        this.badge.setTitle(getRoot().getResources().getString(2131886710));
    }
    // 0x60: new callbacks or a full bind.
    if ((dirtyFlags & 0x60L) != 0) {
        ViewBindingAdaptersKt.setAdapter(this.itemList, callbacks);
    }
    // 0x48: a new state or a full bind.
    if ((dirtyFlags & 0x48L) != 0) {
        ViewBindingAdaptersKt.setAdapter(this.gridList, state);
    }
    if ((dirtyFlags & 0x54L) != 0) {
        this.gridList.setViewData(presenterTagsValue);
    }
    // The badge binding's own pending work runs in the same pass.
    executeBindingsOn(this.badge);
  }
}
