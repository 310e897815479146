/*
 * Holds one title text view for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class TitleBinding4 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public TitleBinding4(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
        androidx.appcompat.widget.AppCompatTextView titleText) {
        // Zero local field ids: the base class watches no observables for this layout.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

}
