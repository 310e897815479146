/*
 * Binds a layout with two bindable recycler lists and an included header. Three models arrive
 * through setVariable, and two LiveData values of the root model are observed; executeBindings
 * pushes adapters and item lists into the lists. Each change ORs a bit into mDirtyFlags and
 * requests a rebind, and executeBindings takes and clears the bits under the lock, updating only
 * the views whose mask matches. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * the included header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.articles.ArticleListAdapter;
import app.data.ConfigEntry;
import app.fasting.model.DetailModel;
import app.fasting.ui2.FastingPlanAdapter;
import app.fasting.viewmodel2.TagSelectViewModel;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ProgressHistoryBinding extends BindableListBinding2  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: slot 0 is the root, slots 1 and 2 are the recycler lists, slot 3 is
        // the header layout included in the root, and slot 4 is the one view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {StringDecoder.decode("", "")},
            new int[] {3},
            new int[] {2131558784});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364696, 4);
    }
    // 0x1 included header, 0x2 selected tag, 0x4 tags, 0x8 header model,
    // 0x10 root model, 0x20 progress model, 0x40 static values
    public long mDirtyFlags = -1L;

    public ProgressHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProgressHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (app.databinding.BadgeBinding) bindings[3]
            , (BindableRecyclerView) bindings[2]
            , (BindableRecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            );
        if (includedHeader != null) {
            setContainedBinding(includedHeader);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The static-values bit 0x40 is enough on its own, because every mask in
                // executeBindings includes it, so the next pass redoes all reads and view updates.
                mDirtyFlags = 0x40L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Each known id stores its model, sets its bit (22 → 0x8, 37 → 0x10, 21 → 0x20), notifies
     * observers of the same id and requests a rebind. Any other id is ignored and reported as
     * false. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            this.mHeaderViewModel = (ArticleListAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else if (37 == variableId) {
            this.mRootViewModel = (TagSelectViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (21 == variableId) {
            this.mProgressViewModel = (FastingPlanAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes its LiveData with the same owner as this
        // binding.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 in slots 0 to 2 counts. Slots 1 and 2 are the selectedTag and tags LiveData
     * registered in executeBindings, so a new tags value sets 0x4, and returning true lets the
     * base schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 2) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means changes that land during this pass set bits
        // for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleListAdapter headerViewModel = mHeaderViewModel;
        TagSelectViewModel rootViewModel = mRootViewModel;
        FastingPlanAdapter progressViewModel = mProgressViewModel;
        MutableLiveData<ArrayList<DetailModel>> rootViewModelSelectedTag = null;
        ArrayList<DetailModel> rootViewModelSelectedTagGetValue = null;
        MutableLiveData<List<ConfigEntry>> rootViewModelTags = null;
        List<ConfigEntry> rootViewModelTagsValue = null;

        // 0x56 means static, root model, tags or selected tag. For example, a new root model sets
        // 0x10, which matches both 0x52 and 0x54 below, so both LiveData are registered against
        // the new model and their current values read.
        if ((dirtyFlags & 0x56L) != 0) {
            if ((dirtyFlags & 0x52L) != 0) {
                if (rootViewModel != null) {
                    // read rootViewModel.selectedTag
                    rootViewModelSelectedTag = rootViewModel.selectedTag;
                }
                // Registered even when null, so clearing or replacing the root model stops the
                // observation of the old selectedTag.
                updateLiveDataRegistration(1, rootViewModelSelectedTag);

                if (rootViewModelSelectedTag != null) {
                    // read rootViewModel.selectedTag.getValue()
                    rootViewModelSelectedTagGetValue = rootViewModelSelectedTag.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (rootViewModel != null) {
                    // read rootViewModel.tags
                    rootViewModelTags = rootViewModel.tags;
                }
                updateLiveDataRegistration(2, rootViewModelTags);

                if (rootViewModelTags != null) {
                    // read rootViewModel.tags.getValue()
                    rootViewModelTagsValue = rootViewModelTags.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only after invalidateAll, so the included header's count and label are set once
            // per full invalidate.
            this.includedHeader.setCount(2131231299);
            this.includedHeader.setLabel(getRoot().getResources().getString(2131886638));
        }
        // For example, setVariable(21, model) leaves only 0x20, which matches this mask alone, so
        // the pass sets the first list's adapter and touches nothing else.
        if ((dirtyFlags & 0x60L) != 0) {
            valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt.setAdapter(this.firstList, progressViewModel);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.firstList.setViewData(rootViewModelSelectedTagGetValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt.setAdapter(this.secondList, headerViewModel);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.secondList.setViewData(rootViewModelTagsValue);
        }
        // Flushes the included header's pending bindings in the same pass, after this binding's
        // own views.
        executeBindingsOn(includedHeader);
    }
}
