/*
 * Holds the title, divider, content container, icon and two text views of a status block together
 * with its SlotIndexState model; it observes no local fields and only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.lambda.SlotIndexState;

public abstract class StatusBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Filled from the primaryText parameter, and subtitleText from secondaryText; the field names
     * differ from the constructor's parameter names.
     */
    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Null until it is assigned after construction.
     */
    public SlotIndexState viewModel;

    public StatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                        @NonNull AppCompatTextView titleText, @NonNull View dividerView,
                        @NonNull FrameLayout contentContainer, @NonNull AppCompatImageView iconView,
                        @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.contentContainer = contentContainer;
        this.iconView = iconView;
        this.valueText = primaryText;
        this.subtitleText = secondaryText;
    }

}
