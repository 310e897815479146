/*
 * Binds a list row card whose only bound content is an included progress header. Each pass clears
 * the flags and runs the header's pending bindings. The path from the root view maps nine slots,
 * hands them to the base class, registers the header as a contained binding and invalidates. The
 * public constructor that takes views only forwards them to the base class. Pending checks,
 * invalidation and the lifecycle owner are all forwarded to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import app.fasting.viewmodel3.HelpTitleViewModel;

public final class ItemCardBinding extends ListRowBinding2 {
    // base-class name of the included progress header
    private final ProgressBarBinding progressBar = header;

    public ItemCardBinding(DataBindingComponent component, View view) {
        // Nine slots: the root is at 0, the include at 1, and the ids fill 2 to 8.
        this(component, view, mapBindings(component, view, 9, includes, viewIdsMap));
    }

    private ItemCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[6], (LinearLayout) bindings[2], (ProgressBarBinding) bindings[1], (AppCompatTextView) bindings[5], (View) bindings[4]);
        // The invalidateAll call below overwrites this with 4.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding progressBar = this.progressBar;
        // Only a non-null header is registered as contained.
        if(progressBar != null) {
        setContainedBinding(progressBar);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdsMap;
    /**
     * Bits: 0x1 header change, 4 invalidate-all. The field stays 0 when the views-only constructor
     * is used.
     */
    public long mDirtyFlags;

    static {
        (includes = new ViewDataBinding.IncludedLayouts(9)).setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558770});
        viewIdsMap = new SparseIntArray();
        ItemCardBinding.viewIdsMap.put(2131364589, 2);
        ItemCardBinding.viewIdsMap.put(2131363216, 3);
        ItemCardBinding.viewIdsMap.put(2131365243, 4);
        ItemCardBinding.viewIdsMap.put(2131364541, 5);
        ItemCardBinding.viewIdsMap.put(2131363505, 6);
        ItemCardBinding.viewIdsMap.put(2131362034, 7);
        ItemCardBinding.viewIdsMap.put(2131362051, 8);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        // Id 37 is cast to the view model type and reported handled, with no dirty bit set and no
        // rebind requested. Any other id returns false.
        if (37 == variableId) {
            final HelpTitleViewModel viewModel = (HelpTitleViewModel)variable;
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, so a header change arriving during the pass leaves a new
            // bit set.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Header work alone keeps this binding pending.
        return this.header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }

    // Marks the binding dirty when the included header reports a change
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only slot 0, the header, is observed, and only its field 0 sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        final ProgressBarBinding progressBarBinding = (ProgressBarBinding)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    public ItemCardBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatTextView firstTextView, final AppCompatTextView secondTextView, final AppCompatImageView imageView, final ConstraintLayout constraintLayout, final LinearLayout linearLayout, final ProgressBarBinding header, final AppCompatTextView thirdTextView, final View extraView) {
        // Does not invalidate, unlike the mapping constructor.
        super(dataBindingComponent, view, firstTextView, secondTextView, imageView, constraintLayout, linearLayout, header, thirdTextView, extraView);
    }
}
