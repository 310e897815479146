/*
 * Abstract binding for a scrolling layout with six ProfileBinding2 rows, two texts, a scroll view
 * and two nested bindings for included header and footer layouts. Subclasses supply all of them
 * through the constructor, and the public viewModel field can hold a MealSelectionViewModel,
 * though nothing in this class writes it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.MealSelectionViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ProfileBinding2 carbsRow;

    @NonNull
    public final ProfileBinding2 proteinRow;

    @NonNull
    public final ProfileBinding2 fatRow;

    @NonNull
    public final ProfileBinding2 fiberRow;

    @NonNull
    public final ProfileBinding2 sugarRow;

    @NonNull
    public final ProfileBinding2 energyRow;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView summaryText;

    @NonNull
    public final BaseTextBinding headerRow;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ProgressBarBinding footerRow;

    /**
     * The constructor leaves it null.
     */
    public MealSelectionViewModel viewModel;

    public FragmentSettingsBinding(DataBindingComponent _bindingComponent, View _root,
            ProfileBinding2 carbsRow, ProfileBinding2 proteinRow, ProfileBinding2 fatRow,
            ProfileBinding2 fiberRow, ProfileBinding2 sugarRow, ProfileBinding2 energyRow,
            AppCompatTextView titleText, AppCompatTextView summaryText,
            BaseTextBinding headerRow, NestedScrollView scrollView, ProgressBarBinding footerRow) {
        // Reports nine observable local fields to the base class, which sizes its listener table
        // from this count.
        super(_bindingComponent, _root, 9);
        this.carbsRow = carbsRow;
        this.proteinRow = proteinRow;
        this.fatRow = fatRow;
        this.fiberRow = fiberRow;
        this.sugarRow = sugarRow;
        this.energyRow = energyRow;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.headerRow = headerRow;
        this.scrollView = scrollView;
        this.footerRow = footerRow;
    }

    // UrgeToSnackFragment's name for the progress header.
    public ProgressBarBinding getProgressIncluded() {
        // Returns footerRow, the ProgressBarBinding, rather than headerRow, which is a
        // BaseTextBinding.
        return footerRow;
    }
}
