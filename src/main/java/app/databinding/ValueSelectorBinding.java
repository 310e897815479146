/*
 * Declares a layout with one container and abstract setters for a label string and a count, which
 * subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class ValueSelectorBinding extends androidx.databinding.ViewDataBinding {

    public String mLabel;
    /**
     * A boxed Integer, so it can hold null where an int could not.
     */
    public Integer mCount;
    @NonNull
    public final android.widget.LinearLayout container;

    public ValueSelectorBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
        android.widget.LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public abstract void setLabel(String label);

    public abstract void setCount(Integer count);


    // FastingDetailBinding9's name for the label
    public void setTitle(String title) {
        // Passes the title on unchanged, so any label handling of the subclass runs through
        // setLabel.
        setLabel(title);
    }
}
