/*
 * Holds the single TextView of a title layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding4 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    /**
     * Passes 0 observable local fields and stores the text view as given.
     */
    public TitleTextBinding4(DataBindingComponent bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.titleText = textView;
    }
}
