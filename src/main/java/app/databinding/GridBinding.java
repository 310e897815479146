/*
 * Holds the views of a table-like layout: seven label and value text view pairs separated by
 * fourteen plain divider views, plus one status text view. A subclass passes them all to the
 * constructor, which stores each one in its same-named field. No data is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GridBinding extends ViewDataBinding
{
    /**
     * The divider fields are plain View references; nothing here changes their visibility or size.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerFive;
    @NonNull
    public final View dividerSix;
    @NonNull
    public final View dividerSeven;
    @NonNull
    public final View dividerEight;
    @NonNull
    public final View dividerNine;
    @NonNull
    public final View dividerTen;
    @NonNull
    public final View dividerEleven;
    @NonNull
    public final View dividerTwelve;
    @NonNull
    public final View dividerThirteen;
    /**
     * Each labelN pairs with the valueN of the same number, and the pairs reach the constructor in
     * that numeric order.
     */
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView valueOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView valueTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final AppCompatTextView valueThree;
    @NonNull
    public final AppCompatTextView labelFour;
    @NonNull
    public final AppCompatTextView valueFour;
    @NonNull
    public final AppCompatTextView labelFive;
    @NonNull
    public final AppCompatTextView valueFive;
    @NonNull
    public final AppCompatTextView labelSix;
    @NonNull
    public final AppCompatTextView valueSix;
    @NonNull
    public final AppCompatTextView labelSeven;
    @NonNull
    public final AppCompatTextView valueSeven;
    /**
     * Typed as a plain TextView, unlike the AppCompat label and value views.
     */
    @NonNull
    public final TextView statusText;
    
    /**
     * The argument order interleaves dividers and pairs. dividerTop and dividerBottom come first
     * with pair one, then two dividers precede each later pair; for example, dividerFour and
     * dividerFive precede labelThree and valueThree. statusText falls between pair six and
     * dividerTwelve. Many arguments share the View or AppCompatTextView type, so a misordered call
     * compiles and swaps views silently.
     */
    public GridBinding(final DataBindingComponent dataBindingComponent, final View view, final View dividerTop, final View dividerBottom, final AppCompatTextView labelOne, final AppCompatTextView valueOne, final View dividerTwo, final View dividerThree, final AppCompatTextView labelTwo, final AppCompatTextView valueTwo, final View dividerFour, final View dividerFive, final AppCompatTextView labelThree, final AppCompatTextView valueThree, final View dividerSix, final View dividerSeven, final AppCompatTextView labelFour, final AppCompatTextView valueFour, final View dividerEight, final View dividerNine, final AppCompatTextView labelFive, final AppCompatTextView valueFive, final View dividerTen, final View dividerEleven, final AppCompatTextView labelSix, final AppCompatTextView valueSix, final TextView statusText, final View dividerTwelve, final View dividerThirteen, final AppCompatTextView labelSeven, final AppCompatTextView valueSeven) {
        // Zero observed fields: this binding exposes views only and registers nothing for change
        // tracking.
        super(dataBindingComponent, view, 0);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.labelThree = labelThree;
        this.valueThree = valueThree;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.labelFour = labelFour;
        this.valueFour = valueFour;
        this.dividerEight = dividerEight;
        this.dividerNine = dividerNine;
        this.labelFive = labelFive;
        this.valueFive = valueFive;
        this.dividerTen = dividerTen;
        this.dividerEleven = dividerEleven;
        this.labelSix = labelSix;
        this.valueSix = valueSix;
        this.statusText = statusText;
        this.dividerTwelve = dividerTwelve;
        this.dividerThirteen = dividerThirteen;
        this.labelSeven = labelSeven;
        this.valueSeven = valueSeven;
    }
}
