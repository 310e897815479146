/*
 * Keeps final references to the views of a row layout with two images, a label and a button strip,
 * plus the bindings of two included layouts, so callers reach them without lookups. A concrete
 * subclass supplies the views to the constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final BaseTextBinding headerBinding;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final ProgressBarBinding footerBinding;
    
    public ButtonRowBinding(final DataBindingComponent dataBindingComponent, final View view, final BaseTextBinding headerBinding, final AppCompatImageView leftImage, final AppCompatImageView rightImage, final LinearLayout buttonRow, final ProgressBarBinding footerBinding, final AppCompatTextView labelText) {
        // The 2 tells the data binding base class how many observed-field slots to reserve for
        // this layout.
        super(dataBindingComponent, view, 2);
        this.headerBinding = headerBinding;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.buttonRow = buttonRow;
        this.footerBinding = footerBinding;
        this.labelText = labelText;
    }
}
