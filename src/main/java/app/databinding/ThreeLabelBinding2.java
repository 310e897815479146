/*
 * Holds three text views of a small layout for callers to fill; it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelBinding2 extends ViewDataBinding
{
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final AppCompatTextView labelOne;
    
    /**
     * Arguments arrive as labelTwo, labelThree, labelOne. All three share a type, so a call
     * written in numeric order compiles but swaps the labels.
     */
    public ThreeLabelBinding2(final DataBindingComponent dataBindingComponent, final View view, final AppCompatTextView labelTwo, final AppCompatTextView labelThree, final AppCompatTextView labelOne) {
        super(dataBindingComponent, view, 0);
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelOne = labelOne;
    }
}
