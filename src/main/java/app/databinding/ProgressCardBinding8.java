/*
 * Declares the views of a card with two texts, two icons, a value with its unit and caption, and
 * an included progress layout. It also holds an unprefixed viewModel reference of type
 * SpannedInfoViewModel for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class ProgressCardBinding8 extends androidx.databinding.ViewDataBinding {

    /**
     * Public and not final; it stays null until assigned.
     */
    public app.fasting.viewmodel3.SpannedInfoViewModel viewModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView primaryText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView startIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView endIcon;
    @NonNull
    public final app.databinding.ProgressBarBinding includedFooter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView unitText;

    /**
     * Most parameters share the AppCompatTextView type, so the order of the arguments alone
     * decides which view each field gets.
     */
    public ProgressCardBinding8(@NonNull DataBindingComponent _bindingComponent,
        @NonNull View _root,
        androidx.appcompat.widget.AppCompatTextView primaryText,
        androidx.appcompat.widget.AppCompatTextView secondaryText,
        androidx.appcompat.widget.AppCompatImageView startIcon,
        androidx.appcompat.widget.AppCompatImageView endIcon,
        app.databinding.ProgressBarBinding includedFooter,
        androidx.appcompat.widget.AppCompatTextView captionText,
        androidx.appcompat.widget.AppCompatTextView valueText,
        androidx.appcompat.widget.AppCompatTextView unitText) {
        // Reserves two local field ids for observables a subclass watches.
        super(_bindingComponent, _root, 2);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.includedFooter = includedFooter;
        this.captionText = captionText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

}
