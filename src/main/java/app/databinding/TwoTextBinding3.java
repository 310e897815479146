/*
 * Holds two text views and a divider view of a small layout; the constructor stores them and
 * reserves no observable local slots, so this binding tracks no fields itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView secondText;

    public TwoTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText, View divider) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }
}
