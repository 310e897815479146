/*
 * Binds a layout of a container, an image view and a text view to a nullable Integer count and a
 * String label. The setters (directly or through setVariable) record which input changed as a bit
 * in dirtyFlags and request a rebind. executeBindings later takes and clears that mask under the
 * lock and updates only the views whose inputs changed. Bit 0x1 marks count, 0x2 the label and 0x4
 * a full refresh, so each test mask (0x5, 0x6) combines one input with the refresh bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class IconTextBinding6 extends ValueSelectorBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView label19;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll replaces it with the single full-refresh bit.
     */
    public long dirtyFlags = -1L;

    public IconTextBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    private IconTextBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
            Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        this.icon = (AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        this.label19 = (TextView) bindings[2];
        this.label19.setTag(null);
        this.container.setTag(null);
        this.setRootTag(view);
        // Clearing the tags first removes the markers mapBindings used to find the views; this
        // last call then schedules the first full bind.
        this.invalidateAll();
    }

    @NonNull
    private static Object[] bindViews(@Nullable DataBindingComponent bindingComponent, View view) {
        // Collects 3 views with no include or view-id tables: slot 0 is the container, 1 the icon
        // and 2 the text.
        return ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a full refresh replaces any partial bits with 0x4, which
            // both masks in executeBindings contain.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false, so the caller learns the variable does
        // not belong to this layout.
        if (10 == variableId) {
            setCount((Integer) variable);
        } else if (4 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCount(@Nullable Integer count) {
        this.mCount = count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during the view updates
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int countZExt = 0;
        Integer count = this.mCount;
        int countUnbox = 0;
        String label = this.mLabel;
        // safeUnbox turns a null count into 0, so null hides the icon just like zero: count 3
        // gives countZExt 0 (VISIBLE), count null gives 8 (GONE).
        if ((dirtyFlags & 0x5L) != 0) {
            // read count
            countUnbox = ViewDataBinding.safeUnbox(count);
            // read count == 0
            boolean countZ = (countUnbox) == (0);
            if ((dirtyFlags & 0x5L) != 0) {
                if (countZ) {
                    // true
                    dirtyFlags |= 0x10L;
                } else {
                    // false
                    dirtyFlags |= 0x8L;
                }
            }


            // read count == 0 ? View.GONE : View.VISIBLE
            countZExt = ((countZ) ? (8) : (0));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.icon.setVisibility(countZExt);
            this.icon.setImageResource(countUnbox);
        }
        // Runs when the label changed or on a full refresh; a null label is passed through to the
        // text view as is.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.label19, label);
        }
    }
}
