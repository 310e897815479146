/*
 * Binds a pager layout to a HistoryListViewModel by handing the first three entries of the model's
 * items LiveData to three included slide bindings as their view models. setVariable stores the
 * model and raises a dirty bit. executeBindings takes and clears the bits under the lock,
 * re-registers the LiveData, pushes the list entries into the slides, then runs the slides' and
 * the footer's own pending bindings. A single dirtyFlags field, shared by all methods, records
 * what changed: 1 footer, 2 items LiveData, 4, 8 and 16 the slides, 32 the view model, 64 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import valtaria.weightloss.fastingtracker.yazio.R;
import valtaria.weightloss.fastingtracker.yazio.view.DotsIndicator;

import java.util.List;

import app.model2.DataPoint;
import app.fasting.viewmodel3.HistoryListViewModel;
import app.text.StringDecoder;

public final class OnboardingBinding extends PagerBinding2 {
    /**
     * Fourteen slots, one for each view index that mapBindings fills, matching the 14 passed in
     * the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray idMap;
    public long dirtyFlags = -1L;

    static {
        // The root view (index 0) includes the footer at index 5. The arrays give each include's
        // name, its target index and its layout resource id.
        includes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{5}, new int[]{2131558770});
        // The container (index 1) includes the same layout three times, filling indexes 2, 3 and 4
        // with the three slides.
        includes.setIncludes(1, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{2, 3, 4}, new int[]{2131558805, 2131558805, 2131558805});
        // Views located by resource id rather than by binding tag take indexes 6 through 13.
        idMap = new SparseIntArray();
        idMap.put(R.id.guideline, 6);
        idMap.put(R.id.indicator, 7);
        idMap.put(R.id.indicator_space_b, 8);
        idMap.put(R.id.indicator_space_f, 9);
        idMap.put(R.id.next, 10);
        idMap.put(R.id.next_spacer_b, 11);
        idMap.put(R.id.next_spacer_l, 12);
        idMap.put(R.id.which, 13);
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and returns a 14-slot array indexed as set up
        // above; the private constructor then unpacks it.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, includes, idMap));
    }

    // Receives the views and included bindings mapped from the inflated layout.
    private OnboardingBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Each array slot is cast to the type the superclass expects. If the inflated layout does
        // not place those views at these indexes, construction fails here with a
        // ClassCastException.
        super(bindingComponent, view, (ViewPager2) os[6], (DotsIndicator) os[10], (TextQuadBinding) os[2], (TextQuadBinding) os[3], (TextQuadBinding) os[4], (ConstraintLayout) os[1], (AppCompatTextView) os[12], (LinearLayout) os[13], (ProgressBarBinding) os[5]);
        // Marking each included binding as contained makes this binding the parent that drives its
        // rebinding. The null checks skip any include the mapping did not produce.
        if (this.firstSlide != null) {
            setContainedBinding(this.firstSlide);
        }
        if (this.secondSlide != null) {
            setContainedBinding(this.secondSlide);
        }
        if (this.thirdSlide != null) {
            setContainedBinding(this.thirdSlide);
        }
        // Clears the tags mapBindings used to find these views, so they are not treated as
        // binding-tagged views again.
        this.container.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(view);
        // Replaces the all-ones starting value with bit 64 alone and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 37 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (37 == variableId) {
            this.viewModel = (HistoryListViewModel) variable;
            synchronized (this) {
                // Bit 32 falls inside the mask 98 that executeBindings uses, so the next pass
                // re-reads the items list from the new model.
                this.dirtyFlags = this.dirtyFlags | 32;
            }

            this.notifyPropertyChanged(37);
            this.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change flagged while this pass runs
        // survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        HistoryListViewModel viewModel = this.viewModel;
        DataPoint getVafirstSlide = null;
        MutableLiveData viewModelItems = null;
        List ListGetVa = null;
        DataPoint getVasecondSlide = null;
        DataPoint getVathirdSlide = null;
        // 98 is 64 | 32 | 2: a full invalidation, a new view model or a change in items. For
        // example, a footer change sets only bit 1, and 1 & 98 = 0, so the slides keep their
        // models and only the child passes below run.
        long dataPoint = dirtyFlags & 98;
        if (dataPoint != 0) {
            if (viewModel != null) {
                viewModelItems = viewModel.items;
            }

            // Called even when the LiveData is null, so slot 1 stops observing the previous
            // model's list. Later changes to the list arrive at onFieldChange case 1.
            this.updateLiveDataRegistration(1, viewModelItems);
            if (viewModelItems != null) {
                ListGetVa = (List) viewModelItems.getValue();
            }

            // getFromList returns null for an index past the end. A two-entry list therefore
            // leaves the third slide with a null model, and a null list leaves all three null.
            if (ListGetVa != null) {
                getVasecondSlide = (DataPoint) getFromList(ListGetVa, 1);
                getVafirstSlide = (DataPoint) getFromList(ListGetVa, 0);
                getVathirdSlide = (DataPoint) getFromList(ListGetVa, 2);
            }
        }

        // Slides receive whatever was read, including null, so a missing model or list clears them
        // rather than leaving stale data.
        if ((dataPoint != 0)) {
            this.firstSlide.setViewModel(getVafirstSlide);
            this.secondSlide.setViewModel(getVasecondSlide);
            this.thirdSlide.setViewModel(getVathirdSlide);
        }

        // Each child's own pending bindings run on every pass, regardless of which bits were set
        // here.
        executeBindingsOn(this.firstSlide);
        executeBindingsOn(this.secondSlide);
        executeBindingsOn(this.thirdSlide);
        executeBindingsOn(this.footer);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's flags first, under the same lock the writers use; pending work in
        // any child also counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.firstSlide.hasPendingBindings()) {
            return true;
        } else if (this.secondSlide.hasPendingBindings()) {
            return true;
        } else if (this.thirdSlide.hasPendingBindings()) {
            return true;
        } else if (this.footer.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 64 alone is enough because the mask 98 includes it.
            this.dirtyFlags = 64;
        }

        // The children are invalidated as well, so a full rebind also refreshes the included
        // layouts.
        this.firstSlide.invalidateAll();
        this.secondSlide.invalidateAll();
        this.thirdSlide.invalidateAll();
        this.footer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        TextQuadBinding data;
        // Maps each observed slot to its own dirty bit: slot 0 (footer) to 1, slot 1 (items
        // LiveData) to 2, and slots 2 to 4 (the slides) to 4, 8 and 16. Only fieldId 0 records a
        // change; any other field id returns false.
        switch(localFieldId) {
            case 0:
                ProgressBarBinding footerData = (ProgressBarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            case 1:
                MutableLiveData data4 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            case 2:
                data = (TextQuadBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            case 3:
                data = (TextQuadBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        return true;
                    }
                }
                return false;
            case 4:
                data = (TextQuadBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstSlide.setLifecycleOwner(lifecycleOwner);
        this.secondSlide.setLifecycleOwner(lifecycleOwner);
        this.thirdSlide.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

}
