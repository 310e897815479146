/*
 * Holds a list screen made of seven included icon-row bindings, a caption text view, an included
 * header binding and an included progress-bar footer. The constructor stores each one in a public
 * final field, and the FastingModeListViewModel field is left for a subclass or caller to set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class GroupBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each row is the binding of an included layout, so a row's views are reached through it.
     */
    @NonNull
    public final app.databinding.IconRowBinding row1;
    @NonNull
    public final app.databinding.IconRowBinding row2;
    @NonNull
    public final app.databinding.IconRowBinding row3;
    @NonNull
    public final app.databinding.IconRowBinding row4;
    @NonNull
    public final app.databinding.IconRowBinding row5;
    @NonNull
    public final app.databinding.IconRowBinding row6;
    @NonNull
    public final app.databinding.IconRowBinding row7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption;
    @NonNull
    public final app.databinding.BaseTextBinding header;
    @NonNull
    public final app.databinding.ProgressBarBinding footer;

    public app.fasting.viewmodel3.FastingModeListViewModel viewModel;

    public GroupBinding(DataBindingComponent _bindingComponent, View _root
        , app.databinding.IconRowBinding row1
        , app.databinding.IconRowBinding row2
        , app.databinding.IconRowBinding row3
        , app.databinding.IconRowBinding row4
        , app.databinding.IconRowBinding row5
        , app.databinding.IconRowBinding row6
        , app.databinding.IconRowBinding row7
        , androidx.appcompat.widget.AppCompatTextView caption
        , app.databinding.BaseTextBinding header
        , app.databinding.ProgressBarBinding footer
    ) {
        // Reserves 10 observable local field slots for the subclass's change tracking.
        super(_bindingComponent, _root, 10);
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.caption = caption;
        this.header = header;
        this.footer = footer;
    }

    // The names the screens read these views by.
    public androidx.appcompat.widget.AppCompatTextView getPrompt() {
        // Returns the caption field itself, with no copy or wrapper.
        return caption;
    }
}
