package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class StatsBinding5 extends ThreeLabelBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131364460, 1);
        VIEW_IDS.put(2131364988, 2);
        VIEW_IDS.put(2131364991, 3);
        VIEW_IDS.put(2131364395, 4);
        VIEW_IDS.put(2131365039, 5);
        VIEW_IDS.put(2131364276, 6);
    }

    public StatsBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(bindingComponent, view, appCompatTextView, appCompatTextView2, appCompatTextView3);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
