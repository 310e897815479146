/*
 * Declares the views of a screen section tied to a FastingViewModel: two included layouts, a set
 * of text views and the containers that arrange them. Subclasses fill the view model field and do
 * the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class MainContentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Mutable, unlike the view fields, and null until a subclass assigns it.
     */
    public app.selnozo.FastingViewModel mViewModel;
    @NonNull
    public final app.databinding.SummaryItemBinding includedHeader;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final app.databinding.ValueSelectorBinding includedSection;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView centerText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout leftContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rightContainer;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;

    /**
     * Arguments map to fields by position. Most are TextView, so a swapped pair compiles but shows
     * text in the wrong place.
     */
    public MainContentBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
        app.databinding.SummaryItemBinding includedHeader,
        TextView titleText, app.databinding.ValueSelectorBinding includedSection,
        TextView subtitleText, TextView valueText, TextView unitText, TextView hintText,
        View dividerView, TextView startText, TextView endText, TextView centerText,
        androidx.constraintlayout.widget.ConstraintLayout leftContainer,
        androidx.constraintlayout.widget.ConstraintLayout rightContainer, View bottomDivider,
        androidx.constraintlayout.widget.ConstraintLayout topContainer,
        androidx.constraintlayout.widget.ConstraintLayout bottomContainer) {
        // Reserves twelve local field ids for observables a subclass watches.
        super(_bindingComponent, _root, 12);
        this.includedHeader = includedHeader;
        this.titleText = titleText;
        this.includedSection = includedSection;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.hintText = hintText;
        this.dividerView = dividerView;
        this.startText = startText;
        this.endText = endText;
        this.centerText = centerText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.bottomDivider = bottomDivider;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }

}
