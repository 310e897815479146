/*
 * Holds the views of a summary card: three bar views, a title, seven AppCompatTextViews for the
 * value and descriptive texts, and the enclosing MaterialCardView. It has no model variable and no
 * observed local fields, so it passes 0 up and stores each view unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public abstract class SummaryCardBinding2 extends ViewDataBinding {

    @NonNull
    public final View topBar;

    @NonNull
    public final View midBar;

    @NonNull
    public final View bottomBar;

    /**
     * A plain TextView, while the other texts are AppCompatTextViews; code that holds this field
     * gets only TextView methods.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView unitText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * The card container itself, so card styling such as stroke or elevation is reached through
     * this field.
     */
    @NonNull
    public final MaterialCardView summaryCard;

    /**
     * Three Views and seven AppCompatTextViews arrive in runs of the same type, so arguments must
     * follow this order exactly.
     */
    public SummaryCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                             @NonNull View topBar, @NonNull View midBar,
                             @NonNull View bottomBar, @NonNull TextView titleText,
                             @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView unitText,
                             @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView hintText,
                             @NonNull AppCompatTextView noteText, @NonNull AppCompatTextView statusText,
                             @NonNull AppCompatTextView footerText, @NonNull MaterialCardView summaryCard) {
        super(bindingComponent, view, 0);
        this.topBar = topBar;
        this.midBar = midBar;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.summaryCard = summaryCard;
    }

}
