/*
 * Binds a card header whose title is a formatted string built from the view model's text, plus an
 * included progress header. setVariable stores the model under id 37, sets bit 0x2 and schedules a
 * rebind. executeBindings copies and clears the flags, formats and sets the title when the model
 * bit or invalidate bit is set, and then always runs the header's pending bindings. A header
 * change sets only bit 0x1, which reruns the header but leaves the title untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.StringDecoder;
import app.fasting.viewmodel3.EmptyTitleViewModel;

public final class ProgressInfoBinding extends CardHeaderBinding3 {
    // base-class names: the included progress header and bound view 1
    private final ProgressBarBinding headerInclude = header;
    private final AppCompatTextView title = titleText;

    public ProgressInfoBinding(DataBindingComponent component, View view) {
        // Nine slots: the container is root slot 0, the title text is slot 1, the include is slot
        // 2, and the ids fill 3 to 8.
        this(component, view, mapBindings(component, view, 9, includes, viewIdsMap));
    }

    private ProgressInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[3], (ProgressBarBinding) bindings[2], (AppCompatTextView) bindings[1], (View) bindings[7]);
        this.mDirtyFlags = -1L;
        // The container and the title text were found by their tags, so those tags are cleared
        // once the views are held.
        this.container.setTag(null);
        ViewDataBinding included = this.headerInclude;
        if (included != null) {
        // Only a non-null header is registered as contained, which routes its changes to
        // onFieldChange slot 0.
        setContainedBinding(included);
        }
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdsMap;
    /**
     * Bits: 0x1 header, 0x2 view model, 0x4 invalidate-all. The constructor's -1 is replaced by 4.
     */
    public long mDirtyFlags;

    static {
        (includes = new ViewDataBinding.IncludedLayouts(9)).setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{2}, new int[]{2131558770});
        viewIdsMap = new SparseIntArray();
        ProgressInfoBinding.viewIdsMap.put(2131363216, 3);
        ProgressInfoBinding.viewIdsMap.put(2131363414, 4);
        ProgressInfoBinding.viewIdsMap.put(2131363288, 5);
        ProgressInfoBinding.viewIdsMap.put(2131365147, 6);
        ProgressInfoBinding.viewIdsMap.put(2131365250, 7);
        ProgressInfoBinding.viewIdsMap.put(2131363189, 8);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        if (37 == variableId) {
            // A value of the wrong type throws ClassCastException.
            this.viewModel = (EmptyTitleViewModel)variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(37);
            this.requestRebind();
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final EmptyTitleViewModel viewModel = this.viewModel;
        String format;
        // 0x6 means the model bit or the invalidate bit. For example, flags of 0x1 from a header
        // change skip the title and only reach executeBindingsOn.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            String text;
            if (viewModel != null) {
                // The text is read directly, not observed, so a new value shows only when the
                // model is set again or everything is invalidated.
                text = viewModel.getText();
            }
            else {
                text = null;
            }
            // getString formats the resource with the text as its only argument; with no model,
            // that argument is null.
            format = this.title.getResources().getString(2131887879, text);
        }
        else {
            format = null;
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.title, format);
        }
        // Runs on every pass, so header changes are flushed even when the title is skipped.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops bits 0x1 and 0x2. Nothing is lost: 4 alone passes the 0x6 mask,
            // and the header is invalidated by the next line.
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

    public ProgressInfoBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout rootLayout, final AppCompatImageView firstImageView, final AppCompatImageView secondImageView, final ProgressBarBinding header, final AppCompatTextView title, final View extraView) {
        // Does not invalidate, unlike the mapping constructor.
        super(dataBindingComponent, view, rootLayout, firstImageView, secondImageView, header, title, extraView);
    }
}
