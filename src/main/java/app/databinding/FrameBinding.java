/*
 * Wraps a card layout with no bound variables. It maps 21 view slots, passes eight of them to the
 * superclass and stores itself on the root view. Each binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class FrameBinding extends CardLayoutBinding {

    public FrameBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 21, null, VIEWS));
    }

    private FrameBinding(DataBindingComponent component, View view, Object[] mapped) {
        // Slot 0 is not in VIEWS, so mapBindings fills it from the root's binding tag and passes
        // it on as the FrameLayout.
        this(component, view, (View) mapped[17], (ImageView) mapped[2], (View) mapped[11], (View) mapped[9], (ConstraintLayout) mapped[1], (FrameLayout) mapped[0], (View) mapped[15], (View) mapped[6]);
        // Set to -1 after the delegated constructor returns, then narrowed to 1 straight away by
        // invalidateAll.
        this.mDirtyFlags = -1L;
        this.frameLayout.setTag(null);
        // Stores this binding on the root view under a keyed tag, in place of the setRootTag call
        // the other constructors use.
        view.setTag(2131362562, this);
        this.invalidateAll();
    }
    public long mDirtyFlags;
    /**
     * Lists slots 1 to 20 by layout id. mapBindings is given 21 slots, so every listed index fits.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(2131363839, 1);
        VIEWS.put(2131362924, 2);
        VIEWS.put(2131363752, 3);
        VIEWS.put(2131363718, 4);
        VIEWS.put(2131361936, 5);
        VIEWS.put(2131364108, 6);
        VIEWS.put(2131361935, 7);
        VIEWS.put(2131364109, 8);
        VIEWS.put(2131363719, 9);
        VIEWS.put(2131363630, 10);
        VIEWS.put(2131363627, 11);
        VIEWS.put(2131363629, 12);
        VIEWS.put(2131363631, 13);
        VIEWS.put(2131363628, 14);
        VIEWS.put(2131363898, 15);
        VIEWS.put(2131362521, 16);
        VIEWS.put(2131362517, 17);
        VIEWS.put(2131362519, 18);
        VIEWS.put(2131362522, 19);
        VIEWS.put(2131362518, 20);
    }

    public FrameBinding(DataBindingComponent executableType, View root, View view, ImageView imageView,
            View view2, View view3, ConstraintLayout layout, FrameLayout frameLayout, View view4, View view5) {
        super(executableType, root, view, imageView, view2, view3, layout, frameLayout, view4, view5);
    }

    @Override
    public final boolean setVariable(int variableID, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return 0L != this.mDirtyFlags;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }
}
