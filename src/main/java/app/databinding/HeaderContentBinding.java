/*
 * Holds a header layout's views: two text views, five included icon-row bindings and an included
 * progress-bar binding, plus a slot for a schedule-choice view model. The constructor only copies
 * its arguments into the final fields; it sets no text and binds nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.ScheduleChoiceViewModel;

public abstract class HeaderContentBinding extends ViewDataBinding {

    @NonNull
    public final IconRowBinding firstRow;
    @NonNull
    public final IconRowBinding fifthRow;
    @NonNull
    public final IconRowBinding fourthRow;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public ScheduleChoiceViewModel mScreenViewModel;
    @NonNull
    public final ProgressBarBinding includedToolbar;
    @NonNull
    public final IconRowBinding secondRow;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final IconRowBinding thirdRow;

    public HeaderContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView industry, IconRowBinding lead, IconRowBinding subtitleRow, IconRowBinding titleRow, IconRowBinding detailRow, IconRowBinding priceRow, ProgressBarBinding footerRow, AppCompatTextView message) {
        // Seven observable local slots are reserved in the base class.
        super(bindingComponent, root, 7);
        this.titleText = industry;
        this.firstRow = lead;
        this.secondRow = subtitleRow;
        this.thirdRow = titleRow;
        this.fourthRow = detailRow;
        this.fifthRow = priceRow;
        this.includedToolbar = footerRow;
        this.subtitleText = message;
    }
}
