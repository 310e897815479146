/*
 * Exposes a row's title, value and unit texts, an icon and an included progress bar binding; the
 * constructor only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ValueRowBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView unitText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ProgressBarBinding footerBinding;
    
    /**
     * Order is title, icon, footer include, then value and unit. The three text views share a
     * type, so misplacing one compiles silently.
     */
    public ValueRowBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatTextView titleText, final AppCompatImageView iconImage, final ProgressBarBinding footerBinding, final AppCompatTextView valueText, final AppCompatTextView unitText) {
        // Reserves one observed-field slot.
        super(dataBindingComponent, view, 1);
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.iconImage = iconImage;
        this.footerBinding = footerBinding;
    }
}
