/*
 * Binds a StartFastViewModel and four recycler adapters to a screen with progress, editing, empty
 * and saving groups, four BindableRecyclerViews, a spacer and a title. setVariable stores a
 * variable and onFieldChange records a LiveData change; each sets one bit in mDirtyFlags and a
 * rebind is requested. executeBindings then takes and clears those bits and updates only the views
 * whose masks they hit. Every mask includes bit 15, so invalidateAll, which sets only that bit,
 * refreshes everything. LiveData subscriptions are renewed inside executeBindings, so a newly set
 * view model is observed only after the next pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.MutableLiveData;

import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.fasting.model.DetailModel;
import app.insight.model.Article;
import app.data.ConfigEntry;
import app.articles.ArticleAdapter;
import app.articles.InsightCardAdapter;
import app.fasting.ui2.FastingPlanAdapter;
import app.fasting.viewmodel2.StartFastViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class ContentOverviewBinding extends MainLayoutBinding {
  /**
   * Maps each view id that is found by id rather than by binding tag to its slot in the array
   * built by mapBindings; here those slots run from 11 to 21.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // bits 0-9: view model LiveData fields, 10-14: variables, 15: invalidate all
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131364589, 11);
    sViewsWithIds.put(2131363568, 12);
    sViewsWithIds.put(2131363241, 13);
    sViewsWithIds.put(2131364698, 14);
    sViewsWithIds.put(2131364117, 15);
    sViewsWithIds.put(2131364919, 16);
    sViewsWithIds.put(2131365255, 17);
    sViewsWithIds.put(2131364952, 18);
    sViewsWithIds.put(2131364915, 19);
    sViewsWithIds.put(2131364951, 20);
    sViewsWithIds.put(2131364696, 21);
  }

  /**
   * This is the inflation entry point: mapBindings walks the view tree under root and fills a
   * 22-slot array (indices 0 to 21), which the private constructor then unpacks.
   */
  public ContentOverviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private ContentOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, slots 1 to 10 are the views with binding expressions,
    // and the id map supplies the rest. Each slot is cast to the type MainLayoutBinding's
    // constructor takes, so a layout change that puts a different view type in a slot fails here
    // with a ClassCastException.
    super(bindingComponent, root, (Group) bindings[5], (Group) bindings[3], (Group) bindings[6], (Group) bindings[4], (AppCompatImageView) bindings[13], (BindableRecyclerView) bindings[9], (BindableRecyclerView) bindings[7], (BindableRecyclerView) bindings[10], (BindableRecyclerView) bindings[8], (NestedScrollView) bindings[15], (Space) bindings[2], (View) bindings[21], (AppCompatTextView) bindings[1], (View) bindings[17]);
    // Clears the binding tags on slots 0 to 10, the views that were located by tag; the views
    // found through sViewsWithIds keep their tags.
    this.savingGroup.setTag(null);
    this.editingGroup.setTag(null);
    this.emptyGroup.setTag(null);
    this.progressGroup.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstRecycler.setTag(null);
    this.secondRecycler.setTag(null);
    this.thirdRecycler.setTag(null);
    this.fourthRecycler.setTag(null);
    this.spacer.setTag(null);
    this.titleText.setTag(null);
    // setRootTag links root to this binding so the binding can later be retrieved from the view;
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Stores one variable by its integer id and sets its dirty bit: 37 is the view model (bit 10),
   * 20 the fourth adapter (bit 11), 18 the second (bit 12), 17 the first (bit 13) and 19 the third
   * (bit 14). Any other id changes nothing and returns false. The cast throws if the value has the
   * wrong type; null is accepted and stored as is.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (37 == variableId) {
      mViewModel = (StartFastViewModel) variable;
      {
        // The bit is set under the same lock that executeBindings uses to take the flags, so a
        // value set during a pass is picked up either by that pass or by the next one.
        synchronized(this) {
                mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(37);
        // requestRebind schedules executeBindings rather than running it inline, so several
        // setVariable calls in a row are applied in one pass.
        requestRebind();
      }
    }
    else if (20 == variableId) {
      mFourthAdapter = (ArticleAdapter) variable;
      {
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(20);
        requestRebind();
      }
    }
    else if (18 == variableId) {
      mSecondAdapter = (ArticleAdapter) variable;
      {
        synchronized(this) {
                mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        requestRebind();
      }
    }
    else if (17 == variableId) {
      mFirstAdapter = (FastingPlanAdapter) variable;
      {
        synchronized(this) {
                mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(17);
        requestRebind();
      }
    }
    else if (19 != variableId) {
        variableSet = false;
    }
    else {
      mThirdAdapter = (InsightCardAdapter) variable;
      {
        synchronized(this) {
                mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(19);
        requestRebind();
      }
    }
    return variableSet;
  }

  /**
   * Called when an observed LiveData in slot localFieldId reports a change. The slot numbers match
   * the updateLiveDataRegistration calls in executeBindings (0 is isProgress through 9, which is
   * tags). Returning true asks the base class to rebind; an unknown slot returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsProgress((MutableLiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelIsEditing((MutableLiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelHistory((MutableLiveData<ArrayList<DetailModel>>) object, fieldId);
        case 3 :
            return onChangeViewModelSelectedTag((MutableLiveData<ConfigEntry>) object, fieldId);
        case 4 :
            return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        case 5 :
            return onChangeViewModelIsSaving((MutableLiveData<Boolean>) object, fieldId);
        case 6 :
            return onChangeViewModelTagsSelected((MutableLiveData<List<ConfigEntry>>) object, fieldId);
        case 7 :
            return onChangeViewModelPlans((MutableLiveData<ArrayList<Article>>) object, fieldId);
        case 8 :
            return onChangeViewModelIsEmpty((MutableLiveData<Boolean>) object, fieldId);
        case 9 :
            return onChangeViewModelTags((MutableLiveData<List<ConfigEntry>>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler marks its bit only when fieldId is 0, the id used for a change to the whole
   * LiveData value; any other fieldId returns false and leaves the flags alone. The bit is 1
   * shifted left by the slot number, so slot 3 sets 0x8.
   */
  private boolean onChangeViewModelIsProgress(MutableLiveData<Boolean> ViewModelIsProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEditing(MutableLiveData<Boolean> ViewModelIsEditing, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHistory(MutableLiveData<ArrayList<DetailModel>> ViewModelHistory, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedTag(MutableLiveData<ConfigEntry> ViewModelSelectedTag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSaving(MutableLiveData<Boolean> ViewModelIsSaving, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTagsSelected(MutableLiveData<List<ConfigEntry>> ViewModelTagsSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPlans(MutableLiveData<ArrayList<Article>> ViewModelPlans, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmpty(MutableLiveData<Boolean> ViewModelIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTags(MutableLiveData<List<ConfigEntry>> ViewModelTags, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs one binding pass. It snapshots and zeroes the flags under the lock, reads each LiveData
   * whose own bit, bit 10 or bit 15 is set, and then pushes the results only to the views those
   * bits touch.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Zeroing before reading means that a change landing mid-pass sets fresh bits for a later
    // pass; the code below works only from the snapshot.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Each variable is read once, so the whole pass works from one consistent set even if
    // setVariable runs meanwhile.
    StartFastViewModel viewModel = mViewModel;
    ArticleAdapter fourthAdapter = mFourthAdapter;
    ArticleAdapter secondAdapter = mSecondAdapter;
    FastingPlanAdapter firstAdapter = mFirstAdapter;
    InsightCardAdapter thirdAdapter = mThirdAdapter;
    int progressVisibility;
    ArrayList<DetailModel> viewModelHistoryGetValue;
    String viewModelSelectedTagValueName;
    List<ConfigEntry> viewModelTagsSelectedGetValue;
    int emptyVisibility;
    ArrayList<Article> viewModelPlansGetValue;
    List<ConfigEntry> viewModelTagsGetValue;
    int editingVisibility;
    int savingVisibility;
    int loadingVisibility;

    // 0x87ff covers bits 0 to 10 plus bit 15, so this block runs on any LiveData change, a new
    // view model or invalidate-all; an adapter-only change skips it entirely.
    if ((dirtyFlags & 0x87ffL) != 0L) {

        // Each block's mask is 0x8400 plus its own bit, so the block reruns when its LiveData
        // changes, when the view model is replaced, or on invalidate-all. For example, when
        // isProgress fires, onFieldChange sets 0x1, 0x1 & 0x8401 is nonzero, and only this block
        // and the progressGroup setter run among the LiveData blocks.
        long progressFlags = dirtyFlags & 0x8401L;
        if (progressFlags != 0L) {
                MutableLiveData<Boolean> viewModelIsProgress = null;
                if (viewModel != null) {
                    viewModelIsProgress = viewModel.isProgress;
                }
            // Re-subscribes slot 0 to the current view model's LiveData and drops any earlier
            // subscription; with a null view model the slot is left unregistered.
            updateLiveDataRegistration(0, viewModelIsProgress);
                // safeUnbox turns a null value, or a missing view model, into false, so the group
                // stays GONE until a true value arrives.
                boolean isProgress = ViewDataBinding.safeUnbox(viewModelIsProgress != null ? viewModelIsProgress.getValue() : null);
            if (progressFlags != 0L) {
                dirtyFlags |= isProgress ? 524288L : 262144L;
            }
            progressVisibility = isProgress ? View.VISIBLE : View.GONE;
        }
        else {
            progressVisibility = 0;
        }

        long editingFlags = dirtyFlags & 0x8402L;
        if (editingFlags != 0L) {
                MutableLiveData<Boolean> viewModelIsEditing = null;
                if (viewModel != null) {
                    viewModelIsEditing = viewModel.isEditing;
                }
            updateLiveDataRegistration(1, viewModelIsEditing);
                boolean isEditing = ViewDataBinding.safeUnbox(viewModelIsEditing != null ? viewModelIsEditing.getValue() : null);
            if (editingFlags != 0L) {
                dirtyFlags |= isEditing ? 131072L : 65536L;
            }
            editingVisibility = isEditing ? View.VISIBLE : View.GONE;
        }
        else {
            editingVisibility = 0;
        }

        if ((dirtyFlags & 0x8404L) != 0L) {
                MutableLiveData<ArrayList<DetailModel>> viewModelHistory = null;
                if (viewModel != null) {
                    viewModelHistory = viewModel.history;
                }
            updateLiveDataRegistration(2, viewModelHistory);
                viewModelHistoryGetValue = viewModelHistory != null ? viewModelHistory.getValue() : null;
        }
        else {
            viewModelHistoryGetValue = null;
        }

        if ((dirtyFlags & 0x8408L) != 0L) {
                MutableLiveData<ConfigEntry> viewModelSelectedTag = null;
                if (viewModel != null) {
                    viewModelSelectedTag = viewModel.selectedTag;
                }
            updateLiveDataRegistration(3, viewModelSelectedTag);
                ConfigEntry viewModelSelectedTagValue = viewModelSelectedTag != null ? viewModelSelectedTag.getValue() : null;
                // The title shows the selected entry's key; a null view model, LiveData or value
                // passes null to setText.
                viewModelSelectedTagValueName = viewModelSelectedTagValue != null ? viewModelSelectedTagValue.key : null;
        }
        else {
            viewModelSelectedTagValueName = null;
        }

        // A single loading visibility drives two views, spacer and titleText, in the setters at
        // the end.
        long loadingFlags = dirtyFlags & 0x8410L;
        if (loadingFlags != 0L) {
                MutableLiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
            updateLiveDataRegistration(4, viewModelIsLoading);
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            if (loadingFlags != 0L) {
                dirtyFlags |= isLoading ? 8388608L : 4194304L;
            }
            loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
        }
        else {
            loadingVisibility = 0;
        }

        long savingFlags = dirtyFlags & 0x8420L;
        if (savingFlags != 0L) {
                MutableLiveData<Boolean> viewModelIsSaving = null;
                if (viewModel != null) {
                    viewModelIsSaving = viewModel.isSaving;
                }
            updateLiveDataRegistration(5, viewModelIsSaving);
                boolean isSaving = ViewDataBinding.safeUnbox(viewModelIsSaving != null ? viewModelIsSaving.getValue() : null);
            if (savingFlags != 0L) {
                dirtyFlags |= isSaving ? 33554432L : 16777216L;
            }
            savingVisibility = isSaving ? View.VISIBLE : View.GONE;
        }
        else {
            savingVisibility = 0;
        }

        if ((dirtyFlags & 0x8440L) != 0L) {
                MutableLiveData<List<ConfigEntry>> viewModelTagsSelected = null;
                if (viewModel != null) {
                    viewModelTagsSelected = viewModel.tagsSelected;
                }
            updateLiveDataRegistration(6, viewModelTagsSelected);
                viewModelTagsSelectedGetValue = viewModelTagsSelected != null ? viewModelTagsSelected.getValue() : null;
        }
        else {
            viewModelTagsSelectedGetValue = null;
        }

        if ((dirtyFlags & 0x8480L) != 0L) {
                MutableLiveData<ArrayList<Article>> viewModelPlans = null;
                if (viewModel != null) {
                    viewModelPlans = viewModel.plans;
                }
            updateLiveDataRegistration(7, viewModelPlans);
                viewModelPlansGetValue = viewModelPlans != null ? viewModelPlans.getValue() : null;
        }
        else {
            viewModelPlansGetValue = null;
        }

        long emptyFlags = dirtyFlags & 0x8500L;
        if (emptyFlags != 0L) {
                MutableLiveData<Boolean> viewModelIsEmpty = null;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty;
                }
            updateLiveDataRegistration(8, viewModelIsEmpty);
                boolean isEmpty = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
            if (emptyFlags != 0L) {
                dirtyFlags |= isEmpty ? 2097152L : 1048576L;
            }
            emptyVisibility = isEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            emptyVisibility = 0;
        }

        // Tags feed secondRecycler and tagsSelected (mask 0x8440) feeds fourthRecycler; both
        // recyclers are also shown only while editing.
        if ((dirtyFlags & 0x8600L) != 0L) {
                MutableLiveData<List<ConfigEntry>> viewModelTags = null;
                if (viewModel != null) {
                    viewModelTags = viewModel.tags;
                }
            updateLiveDataRegistration(9, viewModelTags);
                viewModelTagsGetValue = viewModelTags != null ? viewModelTags.getValue() : null;
        }
        else {
            viewModelTagsGetValue = null;
        }
    }
    else {
        // Reached only when no view-model bit is set. These assignments satisfy Java's
        // definite-assignment rule, and none of them is written to a view, because each setter
        // below checks a subset of 0x87ff.
        editingVisibility = 0;
        emptyVisibility = 0;
        loadingVisibility = 0;
        progressVisibility = 0;
        savingVisibility = 0;
        viewModelHistoryGetValue = null;
        viewModelTagsGetValue = null;
        viewModelPlansGetValue = null;
        viewModelTagsSelectedGetValue = null;
        viewModelSelectedTagValueName = null;
    }
    // Each adapter mask pairs that adapter's bit with bit 15: fourth 0x800, second 0x1000, first
    // 0x2000, third 0x4000. A new view model alone does not reapply the adapters.
    long fourthAdapterFlags = dirtyFlags & 0x8800L;
    long secondAdapterFlags = dirtyFlags & 0x9000L;
    long firstAdapterFlags = dirtyFlags & 0xa000L;
    long thirdAdapterFlags = dirtyFlags & 0xc000L;

    // Every setter checks the same mask its value was computed under, so a view is touched only
    // when its input may have changed.
    if ((dirtyFlags & 0x8420L) != 0L) {
        this.savingGroup.setVisibility(savingVisibility);
    }
    if ((dirtyFlags & 0x8402L) != 0L) {
        this.editingGroup.setVisibility(editingVisibility);
        this.secondRecycler.setVisibility(editingVisibility);
        this.fourthRecycler.setVisibility(editingVisibility);
    }
    if ((dirtyFlags & 0x8500L) != 0L) {
        this.emptyGroup.setVisibility(emptyVisibility);
    }
    if ((dirtyFlags & 0x8401L) != 0L) {
        this.progressGroup.setVisibility(progressVisibility);
    }
    // For each recycler, setAdapter runs ahead of setViewData within the pass. The first recycler
    // pairs firstAdapter with history, the second secondAdapter with tags, the third thirdAdapter
    // with plans and the fourth fourthAdapter with tagsSelected.
    if (firstAdapterFlags != 0L) {
        ViewBindingAdaptersKt.setAdapter(this.firstRecycler, firstAdapter);
    }
    if ((dirtyFlags & 0x8404L) != 0L) {
        this.firstRecycler.setViewData(viewModelHistoryGetValue);
    }
    if (secondAdapterFlags != 0L) {
        ViewBindingAdaptersKt.setAdapter(this.secondRecycler, secondAdapter);
    }
    if ((dirtyFlags & 0x8600L) != 0L) {
        this.secondRecycler.setViewData(viewModelTagsGetValue);
    }
    if (thirdAdapterFlags != 0L) {
        ViewBindingAdaptersKt.setAdapter(this.thirdRecycler, thirdAdapter);
    }
    if ((dirtyFlags & 0x8480L) != 0L) {
        this.thirdRecycler.setViewData(viewModelPlansGetValue);
    }
    if (fourthAdapterFlags != 0L) {
        ViewBindingAdaptersKt.setAdapter(this.fourthRecycler, fourthAdapter);
    }
    if ((dirtyFlags & 0x8440L) != 0L) {
        this.fourthRecycler.setViewData(viewModelTagsSelectedGetValue);
    }
    if ((dirtyFlags & 0x8410L) != 0L) {
        this.spacer.setVisibility(loadingVisibility);
        this.titleText.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x8408L) != 0L) {
        TextViewBindingAdapter.setText(this.titleText, viewModelSelectedTagValueName);
    }
  }

  /**
   * Returns true while any dirty bit is set, including the invalidate-all bit, that is, until
   * executeBindings has taken the flags.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  /**
   * Replaces all flags with bit 15 alone. Because every mask in executeBindings includes 0x8000,
   * the next pass recomputes and reapplies every value and adapter.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 32768L;
    }
    requestRebind();
  }
}
