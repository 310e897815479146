/*
 * Abstract data-binding base for a detail screen that keeps typed, non-null references to the
 * layout's views and included bindings, plus a view-model slot. It holds ten stat rows of one
 * include type, a title and a subtitle text view, a scroll view, a text panel include and a
 * progress panel include. A concrete subclass locates each view and hands it to the constructor,
 * which only calls super and stores the arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.DaySelectionViewModel;

public abstract class FastingDetailBinding7 extends ViewDataBinding {

    /**
     * Not final and not assigned by the constructor, so it stays null until something sets it
     * after construction.
     */
    public DaySelectionViewModel viewModel;
    @NonNull
    public final BaseTextBinding includedPanel;
    @NonNull
    public final ProfileBinding2 stat7;
    @NonNull
    public final ProfileBinding2 stat10;
    @NonNull
    public final ProfileBinding2 stat5;
    @NonNull
    public final ProfileBinding2 stat8;
    @NonNull
    public final ProfileBinding2 stat1;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ProfileBinding2 stat6;
    @NonNull
    public final ProfileBinding2 stat2;
    @NonNull
    public final ProfileBinding2 stat9;
    @NonNull
    public final ProgressBarBinding footerPanel;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ProfileBinding2 stat3;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProfileBinding2 stat4;

    public FastingDetailBinding7(DataBindingComponent bindingComponent, View root, ProfileBinding2 stat1, ProfileBinding2 stat2, ProfileBinding2 stat3, ProfileBinding2 stat4, ProfileBinding2 stat5, ProfileBinding2 stat6, ProfileBinding2 stat7, ProfileBinding2 stat8, ProfileBinding2 stat9, ProfileBinding2 stat10, AppCompatTextView titleText, AppCompatTextView subtitleText, BaseTextBinding includedPanel, NestedScrollView scrollView, ProgressBarBinding footerPanel) {
        // The third argument reserves 13 local observable slots in ViewDataBinding; these are the
        // ids a subclass can pass to updateLiveDataRegistration and later receive in
        // onFieldChange.
        super(bindingComponent, root, 13);
        this.stat1 = stat1;
        this.stat2 = stat2;
        this.stat3 = stat3;
        this.stat4 = stat4;
        this.stat5 = stat5;
        this.stat6 = stat6;
        this.stat7 = stat7;
        this.stat8 = stat8;
        this.stat9 = stat9;
        this.stat10 = stat10;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.includedPanel = includedPanel;
        this.scrollView = scrollView;
        this.footerPanel = footerPanel;
    }
}
