/*
 * Holds the views of a list screen made of eleven included icon-row bindings, a caption text, an
 * included button-bar binding and an included progress-bar binding, plus a slot for a guide-list
 * view model. The constructor stores each argument in the field of the same name and does nothing
 * else.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel.GuideListViewModel;

public abstract class ScreenContentBinding extends ViewDataBinding {

    @NonNull
    public final IconRowBinding actionRow;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final IconRowBinding detailRow;
    @NonNull
    public final IconRowBinding extraRow;
    @NonNull
    public final IconRowBinding footerRow;
    /**
     * Not final and left null by the constructor until assigned.
     */
    public GuideListViewModel mListViewModel;
    @NonNull
    public final IconRowBinding subtitleRow;
    @NonNull
    public final IconRowBinding titleRow;
    @NonNull
    public final IconRowBinding trailRow;
    @NonNull
    public final IconRowBinding sideRow;
    @NonNull
    public final IconRowBinding leadRow;
    @NonNull
    public final IconRowBinding bottomRow;
    @NonNull
    public final IconRowBinding valueRow;
    @NonNull
    public final BaseTextBinding buttonBar;
    @NonNull
    public final ProgressBarBinding toolbarBar;

    public ScreenContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, IconRowBinding actionRow, IconRowBinding detailRow, IconRowBinding extraRow, IconRowBinding footerRow, IconRowBinding subtitleRow, IconRowBinding titleRow, IconRowBinding trailRow, IconRowBinding sideRow, IconRowBinding leadRow, IconRowBinding bottomRow, IconRowBinding valueRow, AppCompatTextView captionText, BaseTextBinding buttonBar, ProgressBarBinding toolbarBar) {
        // Fifteen observable local slots are reserved in the base class.
        super(bindingComponent, root, 15);
        this.actionRow = actionRow;
        this.detailRow = detailRow;
        this.extraRow = extraRow;
        this.footerRow = footerRow;
        this.subtitleRow = subtitleRow;
        this.titleRow = titleRow;
        this.trailRow = trailRow;
        this.sideRow = sideRow;
        this.leadRow = leadRow;
        this.bottomRow = bottomRow;
        this.valueRow = valueRow;
        this.captionText = captionText;
        this.buttonBar = buttonBar;
        this.toolbarBar = toolbarBar;
    }

    // DietSelectionFragment's name for its last diet row.
    public IconRowBinding getMoreRow() {
        // Returns bottomRow itself, so changes made through either name act on the same included
        // row.
        return bottomRow;
    }
}
