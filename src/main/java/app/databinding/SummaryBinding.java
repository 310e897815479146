/*
 * Holds a summary screen's views: header and body layouts, a scroll container, three text views, a
 * divider and three include bindings. It also carries a FastingTimerViewModel reference that is
 * not assigned here and starts null. The constructor only stores what it receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.FastingTimerViewModel;

public abstract class SummaryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final BaseTextBinding includedRow;

    @NonNull
    public final ItemDetailBinding2 includedIcon;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBarBinding includedToolbar;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footerText;

    public FastingTimerViewModel viewModel;

    /**
     * The three include bindings have different types (BaseTextBinding, ItemDetailBinding2,
     * ProgressBarBinding), so the compiler catches a swap among them. The three AppCompatTextView
     * arguments get no such check.
     */
    public SummaryBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, AppCompatTextView titleText, BaseTextBinding includedRow, ItemDetailBinding2 includedIcon, NestedScrollView scrollContainer, View divider, ProgressBarBinding includedToolbar, AppCompatTextView subtitleText, AppCompatTextView footerText) {
        // Five observed local field slots, so registered field ids must run from 0 to 4.
        super(bindingComponent, root, 5);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.includedRow = includedRow;
        this.includedIcon = includedIcon;
        this.scrollContainer = scrollContainer;
        this.divider = divider;
        this.includedToolbar = includedToolbar;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
