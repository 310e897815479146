/*
 * Binding base for a card with a title, a subtitle, two icon-text items and an included progress
 * bar, plus a SingleChoiceViewModel2 slot. The constructor stores the views, and the getters hand
 * them out under the names screens use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.SingleChoiceViewModel2;

public abstract class ProgressBarCardBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final IconTextBinding startItem;

    @NonNull
    public final IconTextBinding endItem;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Nothing in this class assigns it.
     */
    public SingleChoiceViewModel2 mViewModel;

    public ProgressBarCardBinding(DataBindingComponent component, View view, AppCompatTextView titleText, IconTextBinding startItem, IconTextBinding endItem, AppCompatTextView subtitleText, ProgressBarBinding progressBar) {
        // 4 is the number of observable fields the base class tracks for this binding.
        super(component, view, 4);
        this.titleText = titleText;
        this.startItem = startItem;
        this.endItem = endItem;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
    }

    // The names the screens read these views by.
    public AppCompatTextView getActionButton() {
        // Returns subtitleText.
        return subtitleText;
    }

    public IconTextBinding getFirstOption() {
        // Returns the binding of an included layout, not a view; getSecondOption does the same for
        // endItem.
        return startItem;
    }

    public IconTextBinding getSecondOption() {
        return endItem;
    }

    // CalorieGuideFragment's name for the progress header.
    public ProgressBarBinding getHeader() {
        // Returns the same object as the progressBar field.
        return progressBar;
    }
}
