package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

public final class ToolbarConstraintBinding extends ItemSummaryBinding2 {

    public static final ViewDataBinding.e_2 includedLayouts;
    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.e_2(9);
        includedLayouts.a(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558770});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put((int) 2131364541, (int) 2);
        viewIdIndex.put((int) 2131364354, (int) 3);
        viewIdIndex.put((int) 2131363225, (int) 4);
        viewIdIndex.put((int) 2131364353, (int) 5);
        viewIdIndex.put((int) 2131362390, (int) 6);
        viewIdIndex.put((int) 2131362061, (int) 7);
        viewIdIndex.put((int) 2131362063, (int) 8);
    }

    public ToolbarConstraintBinding(f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 9, includedLayouts, viewIdIndex));
    }

    private ToolbarConstraintBinding(f_2 bindingComponent, View root, Object[] data) {
        super(bindingComponent, root, (AppCompatTextView) data[7], (AppCompatTextView) data[8], (ConstraintLayout) data[6], (AppCompatImageView) data[4], (ProgressBarBinding) data[1], (AppCompatTextView) data[2]);
        Space space = (Space) data[5];
        Space space2 = (Space) data[3];
        ((ConstraintLayout) data[0]).setTag(null);
        // Marks this binding as the container of the included header binding.
        ViewDataBinding binding = this.header;
        if (binding != null) {
            binding.x = this;
        }
        A(root);
        l();
    }

    @Override
    public final boolean B(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.header.f();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.k()) {
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.header.l();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ProgressBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ProgressBarBinding node, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void y(LifecycleOwner lifecycleOwner) {
        super.y(lifecycleOwner);
        this.header.y(lifecycleOwner);
    }
}
