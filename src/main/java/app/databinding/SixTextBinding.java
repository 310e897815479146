/*
 * Holds six AppCompatTextViews of a layout that has no observed fields, for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SixTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textFive;
    @NonNull
    public final AppCompatTextView textFour;
    @NonNull
    public final AppCompatTextView textOne;
    @NonNull
    public final AppCompatTextView textSix;
    @NonNull
    public final AppCompatTextView textThree;
    @NonNull
    public final AppCompatTextView textTwo;

    public SixTextBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6) {
        super(bindingComponent, view, 0);
        // Arguments map in order: the first becomes textOne and the sixth textSix.
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
        this.textFive = textView5;
        this.textSix = textView6;
    }
}
