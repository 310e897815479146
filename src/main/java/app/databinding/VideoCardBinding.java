/*
 * Switches one image between two drawables according to the isFailed ObservableBoolean of a
 * SportPickerViewModel. onFieldChange, setVariable and invalidateAll set bits 1, 2 and 4. When any
 * of them is set, executeBindings re-registers on isFailed and loads the matching drawable through
 * AppCompatResources.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import foodsearch.SportPickerViewModel;
public final class VideoCardBinding extends MediaPreviewBinding {
    /**
     * Starts at -1, then the constructor's invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slots 2 to 21 are listed by layout id. Slots 0 and 1 are filled by mapBindings from binding
     * tags.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(2131364589, 2);
        VIEWS.put(2131363854, 3);
        VIEWS.put(2131365247, 4);
        VIEWS.put(2131365244, 5);
        VIEWS.put(2131365245, 6);
        VIEWS.put(2131365246, 7);
        VIEWS.put(2131364110, 8);
        VIEWS.put(2131364111, 9);
        VIEWS.put(2131364663, 10);
        VIEWS.put(2131364421, 11);
        VIEWS.put(2131364422, 12);
        VIEWS.put(2131364416, 13);
        VIEWS.put(2131364418, 14);
        VIEWS.put(2131364419, 15);
        VIEWS.put(2131364107, 16);
        VIEWS.put(2131364415, 17);
        VIEWS.put(2131364094, 18);
        VIEWS.put(2131364452, 19);
        VIEWS.put(2131361903, 20);
        VIEWS.put(2131364276, 21);
    }

    public VideoCardBinding(DataBindingComponent executableType, @NonNull View root) {
        this(executableType, root, ViewDataBinding.mapBindings(executableType, root, 22, null, VIEWS));
    }

    private VideoCardBinding(DataBindingComponent executableType, View root, Object[] bindings) {
        // Passes eight mapped views to the superclass, including the ImageView from slot 1.
        super(executableType, root, (AppCompatImageView) bindings[20], (ImageView) bindings[1],
                (SurfaceView) bindings[3], (View) bindings[8], (View) bindings[5], (View) bindings[6],
                (View) bindings[7], (View) bindings[4]);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableID, Object variable) {
        boolean variableSet = true;
        if (37 == variableID) {
            // Only id 37 is accepted. Bit 2 makes the next pass reread isFailed from the new view
            // model.
            this.viewModel = (SportPickerViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(37);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SportPickerViewModel viewModel = this.viewModel;
        // 7 is 1|2|4: isFailed changed, a new view model was set, or everything was invalidated.
        long changed = dirtyFlags & 7L;
        ObservableBoolean isFailed = null;
        Drawable drawable = null;
        if (changed != 0L) {
            if (null != viewModel) {
                isFailed = viewModel.isFailed;
            }

            boolean play = false;
            // Registering under local id 0 sends isFailed changes to onFieldChange. With no view
            // model, null is registered, which removes the old listener, and play stays false.
            updateRegistration(0, isFailed);

            if (null != isFailed) {
                play = isFailed.get();
            }

            if (changed != 0L) {
                // These bits go only into the local copy. The image write below tests mask 7, so
                // they don't change what is written.
                dirtyFlags |= play ? 16L : 8L;
            }

            // When isFailed is true the first resource id is loaded, otherwise the second, so a
            // missing view model shows the second drawable.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), play ? 2131231559 : 2131231558);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.image.setImageDrawable(drawable);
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
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Only local id 0 with field id 0 sets bit 1 and returns true. ObservableBoolean reports
        // its change with field id 0.
        if (localFieldID != 0) {
            return false;
        }

        if (fieldID != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
