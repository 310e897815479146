/*
 * Binds a card layout that includes one nested ProgressBarBinding, held in the toolbar field, and
 * maps ten binding slots whose text, image and nested views are handed to the superclass. The only
 * state of its own is dirtyFlags, a bitmask read and written under a lock on this. invalidateAll
 * sets the mask and requests a rebind, and executeBindings clears it and then runs the nested
 * binding. A change reported by the nested binding on field 0 marks bit 1 dirty. Invalidation and
 * the lifecycle owner are forwarded to the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import app.fasting.viewmodel3.BareViewModel;
import app.text.StringDecoder;

public final class CardBindingImpl extends ImageTextBinding3  {
    /**
     * Sized 10 to match the ten slots that mapBindings fills in the first constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Registers one include under root slot 0, which is placed in bindings[1]; the constructor
        // casts that slot to ProgressBarBinding.
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", "")},
                new int[]{1}, new int[]{2131558770});
        // Maps view ids to slot indices 2 to 9; slot 0 is the root and slot 1 is the include.
        viewIdMap.put(app.R.id.margin, 2);
        viewIdMap.put(app.R.id.card_image, 3);
        viewIdMap.put(app.R.id.margin_start, 4);
        viewIdMap.put(app.R.id.margin_end, 5);
        viewIdMap.put(app.R.id.margin_top, 6);
        viewIdMap.put(app.R.id.subtitle, 7);
        viewIdMap.put(app.R.id.margin_bottom, 8);
        viewIdMap.put(app.R.id.action_btn, 9);
    }
    
    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 4.
     */
    public long dirtyFlags = -1L;
    
    public CardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a ten-slot array; the cast below depends on
        // slot 0 being the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    
    private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 3, 1, 7 and 5 go to the superclass, and slot 1 becomes the toolbar field that
        // the other methods use.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[9],
                (AppCompatImageView) bindings[3],
                (ProgressBarBinding) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5]);
        // The spacers are only type-checked here; they are not stored.
        Space marginBottom = (Space) bindings[8];
        Space margin = (Space) bindings[2];
        Space marginTop = (Space) bindings[6];
        Space marginStart = (Space) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding as the container of the nested one, but only if the include was
        // found.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        this.setRootTag(root);
        // This must come after toolbar is assigned, because invalidateAll also invalidates the
        // nested binding.
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are checked under the lock and the nested binding outside it, so
            // pending work in either makes the result true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; for example, 4 here followed by a field change
            // gives 4 | 1 = 5.
            dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is observed; other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0:
                return BindableAdapter((ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    
    /**
     * Returning true for field id 0 tells the caller a rebind is needed; any other field id is
     * ignored.
     */
    private boolean BindableAdapter(ProgressBarBinding progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only id 37 is reported as handled; every other id returns false.
        switch (variableId) {
            case 37:
                // Only the variable's type is checked; the value is not kept.
                BareViewModel viewModel = (BareViewModel) object;
                return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the nested binding runs; this binding makes no view updates
            // of its own.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The same owner is passed down so the nested binding observes with the same lifecycle.
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }
}
