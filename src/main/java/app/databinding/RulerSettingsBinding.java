/*
 * Maps a layout of 24 binding slots onto the fields of RulerUnitBinding and keeps one included
 * progress-bar binding in step: invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * it. No variable changes any view here: setVariable accepts only id 37 and stores nothing, and
 * executeBindings only clears the flags and flushes the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.RulerView;
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView;

public final class RulerSettingsBinding extends RulerUnitBinding  {
    // The base class holds these under other names.
    private final ProgressBarBinding includedBinding = progressBar;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the progress-bar layout included in it, and slots 2 to 23
        // are the views looked up by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {StringDecoder.decode("", "")},
            new int[] {1},
            new int[] {2131558770});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_delete, 2);
        sViewsWithIds.put(R.id.view_select, 3);
        sViewsWithIds.put(R.id.view_text, 4);
        sViewsWithIds.put(R.id.text_fasting_title, 5);
        sViewsWithIds.put(R.id.text_plan, 6);
        sViewsWithIds.put(R.id.icon_airpod, 7);
        sViewsWithIds.put(R.id.text_info_height, 8);
        sViewsWithIds.put(R.id.text_info, 9);
        sViewsWithIds.put(R.id.text_info_weight, 10);
        sViewsWithIds.put(R.id.icon_restart, 11);
        sViewsWithIds.put(R.id.view_bottom, 12);
        sViewsWithIds.put(R.id.line_minus, 13);
        sViewsWithIds.put(R.id.icon_sync, 14);
        sViewsWithIds.put(R.id.view_instruction, 15);
        sViewsWithIds.put(R.id.text_reminder, 16);
        sViewsWithIds.put(R.id.text_fasted, 17);
        sViewsWithIds.put(R.id.view_settings, 18);
        sViewsWithIds.put(R.id.view_unit, 19);
        sViewsWithIds.put(R.id.text_info_sound, 20);
        sViewsWithIds.put(R.id.solar_repeat, 21);
        sViewsWithIds.put(R.id.view_duplicate, 22);
        sViewsWithIds.put(R.id.text_state, 23);
    }
    // 0x1 included binding, 0x4 static values
    public long mDirtyFlags;

    /**
     * Only forwards to the base. Unlike the mapping constructor, it neither clears tags nor calls
     * invalidateAll, so mDirtyFlags stays at its default of zero.
     */
    public RulerSettingsBinding(DataBindingComponent bindingComponent, View root, TextView firstText,
            AppCompatTextView secondText, View firstView, View secondView, ImageView image,
            LottieAnimationView animationView, RulerView rulerView, View thirdView,
            ProgressBarBinding includedProgress, TextView thirdText, TextView fourthText,
            TextView fifthText, TextView sixthText, SelectUnitView selectUnitView, View fourthView,
            View fifthView, View sixthView, View seventhView) {
        super(bindingComponent, root, firstText, secondText, firstView, secondView, image,
                animationView, rulerView, thirdView, includedProgress, thirdText, fourthText,
                fifthText, sixthText, selectUnitView, fourthView, fifthView, sixthView, seventhView);
    }

    public RulerSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the base constructor takes at that position: slots 2 to 9 in
     * order, then slot 1 as the included ProgressBarBinding, then slots 10 to 18. If the layout's
     * view types no longer line up with these casts, construction fails with ClassCastException.
     */
    private RulerSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[4], (View) bindings[5], (ImageView) bindings[6], (LottieAnimationView) bindings[7], (RulerView) bindings[8], (View) bindings[9], (ProgressBarBinding) bindings[1], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (SelectUnitView) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[18]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the static-values bit. executeBindings clears all bits without testing
                // any, so the value matters only to hasPendingBindings.
                mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // The root view model is accepted but not bound to any view.
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 != variableId) {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read, since no view here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(includedBinding);
    }
}
