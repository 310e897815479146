package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.Barrier;
import androidx.legacy.widget.Space;
import android.widget.TextView;

public final class FrameBinding extends CardLayoutBinding {

    public FrameBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 21, null, null));
    }

    private FrameBinding(DataBindingComponent component, View view, Object[] mapped) {
        this(component, view, (View) mapped[17], (ImageView) mapped[2], (View) mapped[11], (View) mapped[9], (ConstraintLayout) mapped[1], (FrameLayout) mapped[0], (View) mapped[15], (View) mapped[6]);
        ImageView view1 = (ImageView) mapped[7];
        Space space = (Space) mapped[5];
        View view2 = (View) mapped[17];
        Barrier barrier = (Barrier) mapped[20];
        ImageView view3 = (ImageView) mapped[18];
        Space space1 = (Space) mapped[16];
        TextView view4 = (TextView) mapped[19];
        ImageView view5 = (ImageView) mapped[2];
        View view6 = (View) mapped[11];
        Space space2 = (Space) mapped[14];
        ImageView view7 = (ImageView) mapped[12];
        Space space3 = (Space) mapped[10];
        TextView view8 = (TextView) mapped[13];
        TextView view9 = (TextView) mapped[4];
        View view10 = (View) mapped[9];
        TextView view11 = (TextView) mapped[3];
        ConstraintLayout layout = (ConstraintLayout) mapped[1];
        FrameLayout layout1 = (FrameLayout) mapped[0];
        View view12 = (View) mapped[15];
        View view13 = (View) mapped[6];
        TextView view14 = (TextView) mapped[8];
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        view.setTag(2131362562, this);
        this.invalidateAll();
    }
    public long mDirtyFlags;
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
