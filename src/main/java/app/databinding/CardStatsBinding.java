package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class CardStatsBinding extends app.databinding.LabelsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362386, 1);
        sViewsWithIds.put(2131362395, 2);
        sViewsWithIds.put(2131364460, 3);
        sViewsWithIds.put(2131364988, 4);
        sViewsWithIds.put(2131364991, 5);
        sViewsWithIds.put(2131364395, 6);
        sViewsWithIds.put(2131365039, 7);
        sViewsWithIds.put(2131364276, 8);
        sViewsWithIds.put(2131365066, 9);
        sViewsWithIds.put(2131365139, 10);
    }

    public CardStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, AppCompatTextView headerOne, AppCompatTextView headerTwo, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView valueOne) {
        super(bindingComponent, root, headerOne, headerTwo, textOne, textTwo, textThree, textFour, valueOne);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
