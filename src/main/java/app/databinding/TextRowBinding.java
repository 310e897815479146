package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

public final class TextRowBinding extends IconLabelBinding2 {

    public static final ViewDataBinding.e_2 sIncludes;

    // view id -> index of the bound view
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.e_2(6);
        // the title/subtitle layout is included at index 1
        sIncludes.a(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558804});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365243, 2);
        sViewsWithIds.put(2131363605, 3);
        sViewsWithIds.put(2131364446, 4);
        sViewsWithIds.put(2131365102, 5);
    }

    public TextRowBinding(f_2 bindingComponent, View view, TitleSubtitleBinding titleSubtitleBinding, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, View view2) {
        super(bindingComponent, view, titleSubtitleBinding, appCompatImageView, appCompatTextView, view2);
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.contentSection.f();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentSection.k()) {
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.contentSection.l();
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                return onChangeContentSection((TitleSubtitleBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeContentSection(TitleSubtitleBinding titleSubtitleBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean B(int i, Object obj) {
        return true;
    }

    @Override
    public final void y(LifecycleOwner lifecycleOwner) {
        super.y(lifecycleOwner);
        this.contentSection.y(lifecycleOwner);
    }
}
