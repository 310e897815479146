/*
 * Binds a SpannableTitleViewModel's title and subtitle LiveData to two text views in a header
 * layout that also includes a title binding and a footer binding. setVariable and onFieldChange
 * only set dirty bits. executeBindings turns those bits into reads of the matching LiveData,
 * registering an observer for each, and writes the texts. It also applies a fixed resource to the
 * included title on a full rebind and finally binds both children, which also receive invalidation
 * and the lifecycle owner.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel3.SpannableTitleViewModel;
import app.text.StringDecoder;
import app.analytics.facebook.CloudBridgeSettingsLoader;

public final class StatusTextBinding extends ListHeaderBinding2 {
    /**
     * Twelve slots. The root (parent slot 0) includes two layouts bound into slots 3 and 4, which
     * the private constructor reads as ProgressBarBinding and BaseTextBinding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(12);

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                new int[]{3, 4}, new int[]{2131558770, 2131558769});
        // Views located by id fill slots 5 to 11; the private constructor reads slot 8 as the
        // image view and slots 5 and 6 as LinearLayouts.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.title_divider_end, 5);
        VIEWS_WITH_IDS.put(R.id.title_divider_start, 6);
        VIEWS_WITH_IDS.put(R.id.title_left_space, 7);
        VIEWS_WITH_IDS.put(R.id.title_icon, 8);
        VIEWS_WITH_IDS.put(R.id.title_right_space, 9);
        VIEWS_WITH_IDS.put(R.id.title_middle_space, 10);
        VIEWS_WITH_IDS.put(R.id.title_space, 11);
    }

    // 0x1 includedTitle, 0x2 title text, 0x4 subtitle text, 0x8 includedFooter, 0x10 view model, 0x20 full rebind
    public long dirtyFlags = -1L;

    public StatusTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Slot order is the only link between the layout and the superclass fields; slots 1 and 2 are
     * the two text views, slot 0 the root layout.
     */
    private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (BaseTextBinding) bindings[4]
                , (AppCompatImageView) bindings[8]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (ProgressBarBinding) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]);
        // Each included binding is registered as a child, so its rebind requests are routed
        // through this binding.
        if (includedTitle != null) {
            setContainedBinding(includedTitle);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (includedFooter != null) {
            setContainedBinding(includedFooter);
        }
        // mapBindings located both text views by their tags, which are cleared now that the fields
        // hold them.
        leftText.setTag(null);
        rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x20, which lies in every mask in executeBindings, and
     * invalidates both children.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        includedFooter.invalidateAll();
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 37 stores the view model and sets 0x10, which lies in both the title and subtitle
        // masks, so both LiveData are re-read from the new model.
        if (37 == variableId) {
            mViewModel = (SpannableTitleViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 to 3 map to bits 0x1 to 0x8. Only fieldId 0, a whole-value change, marks the
     * binding; other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0 :
                flag = 0x1L;
                break;
            case 1 :
                flag = 0x2L;
                break;
            case 2 :
                flag = 0x4L;
                break;
            case 3 :
                flag = 0x8L;
                break;
            default:
                return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps a change arriving mid-bind as a fresh bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpannableTitleViewModel viewModel = mViewModel;
        Spannable subtitle = null;
        Spannable title;

        // 0x36 joins the title mask 0x32 and the subtitle mask 0x34. Example: a new title value
        // sets 0x2. Since 0x2 & 0x32 is non-zero, the title is read and written to rightText.
        // Since 0x2 & 0x34 is zero, the subtitle is not read and leftText is not written.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.titleLiveData
                MutableLiveData<Spannable> titleLiveData = viewModel != null ? viewModel.titleLiveData : null;
                // Registered under local id 1, so the next title change comes back through
                // onFieldChange as bit 0x2.
                updateLiveDataRegistration(1, titleLiveData);
                title = titleLiveData != null ? titleLiveData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.subtitleLiveData
                MutableLiveData<Spannable> subtitleLiveData = viewModel != null ? viewModel.subtitleLiveData : null;
                updateLiveDataRegistration(2, subtitleLiveData);
                // With no view model or no LiveData, subtitle stays null and leftText is set to
                // null.
                if (subtitleLiveData != null) {
                    subtitle = subtitleLiveData.getValue();
                }
            }
        } else {
            title = null;
        }
        // The included title gets its fixed resource text only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131886798, includedTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.leftText, subtitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, title);
        }
        // Both children are bound after this binding's own text writes, in the same pass.
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedTitle);
    }
}
