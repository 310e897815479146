/*
 * Binds a list layout to a FastingModeListViewModel, giving the first seven items of its modes
 * LiveData to seven IconRowBinding rows and setting a header binding's text from a fixed string
 * resource. Pending work is kept as bits in dirtyFlags. setVariable, onFieldChange and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, re-reads the modes list when 0x200, 0x400 or 0x800 is set, sets the header only on 0x800,
 * and then runs the nested bindings. Invalidation, the pending check and the lifecycle owner are
 * forwarded to all nine nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.model2.GuideItemItem;
import app.text.StringDecoder;
import app.fasting.viewmodel3.FastingModeListViewModel;

import java.util.List;

public final class PlanListBinding extends GroupBinding {
public static final ViewDataBinding.IncludedLayouts sIncludes;
public static final SparseIntArray sViewsWithIds;
static {
    // Fourteen slots, as passed to mapBindings: slots 0 and 1 are container views, 2 to 10 hold
    // included bindings, and 11 to 13 hold views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The root, slot 0, holds two includes, stored at slots 2 and 10.
    sIncludes.setIncludes(0, 
          new String[] {StringDecoder.decode("", ""),StringDecoder.decode("", "")}, new int[] {2,10}, new int[] { 
          2131558770,
          2131558769});
        // Slot 1 includes the same layout seven times, at slots 3 to 9; these are the seven
        // IconRowBinding values handed to GroupBinding.
        sIncludes.setIncludes(1, 
          new String[] {StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", "")}, new int[] {3,4,5,6,7,8,9}, new int[] { 
          2131558809,
          2131558809,
          2131558809,
          2131558809,
          2131558809,
          2131558809,
          2131558809});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364116, 11);
    sViewsWithIds.put(2131363043, 12);
    sViewsWithIds.put(2131364477, 13);
}


    // Bits of pending binding updates; -1 until the first full rebind
    public long dirtyFlags = -1;


public PlanListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root into a 14-slot array and continues in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

private PlanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type GroupBinding expects; if the slot holds a different type, a
        // ClassCastException is thrown.
        super(bindingComponent, root
            , (IconRowBinding) bindings[3]
            , (IconRowBinding) bindings[4]
            , (IconRowBinding) bindings[5]
            , (IconRowBinding) bindings[6]
            , (IconRowBinding) bindings[7]
            , (IconRowBinding) bindings[8]
            , (IconRowBinding) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (BaseTextBinding) bindings[10]
            , (ProgressBarBinding) bindings[2]
            );
        // Links each nested binding to this one so its rebinds run through this binding's pass;
        // the checks skip slots left null.
        if (row1 != null) {
            setContainedBinding(row1);
        }
        if (row2 != null) {
            setContainedBinding(row2);
        }
        if (row3 != null) {
            setContainedBinding(row3);
        }
        if (row4 != null) {
            setContainedBinding(row4);
        }
        if (row5 != null) {
            setContainedBinding(row5);
        }
        if (row6 != null) {
            setContainedBinding(row6);
        }
        if (row7 != null) {
            setContainedBinding(row7);
        }
        if (header != null) {
            setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (footer != null) {
            setContainedBinding(footer);
        }
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass fills all rows and also sets the
        // header text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x800L;
        }
        footer.invalidateAll();
        row1.invalidateAll();
        row2.invalidateAll();
        row3.invalidateAll();
        row4.invalidateAll();
        row5.invalidateAll();
        row6.invalidateAll();
        row7.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (row1.hasPendingBindings()) {
            return true;
        }
        if (row2.hasPendingBindings()) {
            return true;
        }
        if (row3.hasPendingBindings()) {
            return true;
        }
        if (row4.hasPendingBindings()) {
            return true;
        }
        if (row5.hasPendingBindings()) {
            return true;
        }
        if (row6.hasPendingBindings()) {
            return true;
        }
        if (row7.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            this.viewModel = (FastingModeListViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0 : {
                BaseTextBinding footerBinding = (BaseTextBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1 : {
                IconRowBinding rowBinding = (IconRowBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2 : {
                ProgressBarBinding progressBinding = (ProgressBarBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3 : {
                IconRowBinding rowBinding = (IconRowBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4 : {
                IconRowBinding rowBinding = (IconRowBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5 : {
                IconRowBinding rowBinding = (IconRowBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6 : {
                IconRowBinding rowBinding = (IconRowBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7 : {
                IconRowBinding rowBinding = (IconRowBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8 : {
                IconRowBinding rowBinding = (IconRowBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9 : {
                MutableLiveData modes = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default :
                return false;
            }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<GuideItemItem> viewModelModesValue = null;
        FastingModeListViewModel viewModel = this.viewModel;
        GuideItemItem viewModelModesListIndexValue = null;
        MutableLiveData<List<GuideItemItem>> viewModelModes = null;
        GuideItemItem viewModelModesListIndex5Value = null;
        GuideItemItem viewModelModesListIndex1Value = null;
        GuideItemItem viewModelModesListIndex4Value = null;
        GuideItemItem viewModelModesListIndex3Value = null;
        GuideItemItem viewModelModesListIndex2Value = null;
        GuideItemItem viewModelModesListIndex6Value = null;

        if ((dirtyFlags & 0xe00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.modes
                    viewModelModes = viewModel.modes;
                }
                // Registers the modes LiveData under local id 9; with no view model the argument
                // is null, which drops any earlier registration.
                updateLiveDataRegistration(9, viewModelModes);


                if (viewModelModes != null) {
                    // read viewModel.modes.getValue()
                    viewModelModesValue = viewModelModes.getValue();
                }



                // getFromList returns null past the end of the list. With five modes, indices 5
                // and 6 are null, so row6 and row7 get null items; a null list leaves all seven
                // null.
                if (viewModelModesValue != null) {
                    viewModelModesListIndexValue = (GuideItemItem) ViewDataBinding.getFromList(viewModelModesValue, 0);
                    viewModelModesListIndex2Value = (GuideItemItem) ViewDataBinding.getFromList(viewModelModesValue, 2);
                    viewModelModesListIndex5Value = (GuideItemItem) ViewDataBinding.getFromList(viewModelModesValue, 5);
                    viewModelModesListIndex3Value = (GuideItemItem) ViewDataBinding.getFromList(viewModelModesValue, 3);
                    viewModelModesListIndex1Value = (GuideItemItem) ViewDataBinding.getFromList(viewModelModesValue, 1);
                    viewModelModesListIndex6Value = (GuideItemItem) ViewDataBinding.getFromList(viewModelModesValue, 6);
                    viewModelModesListIndex4Value = (GuideItemItem) ViewDataBinding.getFromList(viewModelModesValue, 4);
                }
        }
        // Row k receives index k - 1, and all seven rows are set every time, so a shorter list
        // clears the trailing rows.
        if ((dirtyFlags & 0xe00L) != 0) {
            this.row1.setItem(viewModelModesListIndexValue);
            this.row2.setItem(viewModelModesListIndex1Value);
            this.row3.setItem(viewModelModesListIndex2Value);
            this.row4.setItem(viewModelModesListIndex3Value);
            this.row5.setItem(viewModelModesListIndex4Value);
            this.row6.setItem(viewModelModesListIndex5Value);
            this.row7.setItem(viewModelModesListIndex6Value);
        }
        // The header text comes from a fixed string resource, so it is set only on full
        // invalidation and not when the view model or the modes change.
        if ((dirtyFlags & 0x800L) != 0) {
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, this.header);
        }
        // Nested bindings run after receiving their items, so the rows show the new values in this
        // same pass.
        executeBindingsOn(footer);
        executeBindingsOn(row1);
        executeBindingsOn(row2);
        executeBindingsOn(row3);
        executeBindingsOn(row4);
        executeBindingsOn(row5);
        executeBindingsOn(row6);
        executeBindingsOn(row7);
        executeBindingsOn(header);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        footer.setLifecycleOwner(owner);
        row1.setLifecycleOwner(owner);
        row2.setLifecycleOwner(owner);
        row3.setLifecycleOwner(owner);
        row4.setLifecycleOwner(owner);
        row5.setLifecycleOwner(owner);
        row6.setLifecycleOwner(owner);
        row7.setLifecycleOwner(owner);
        header.setLifecycleOwner(owner);
    }
}
