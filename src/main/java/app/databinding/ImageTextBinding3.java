/*
 * Abstract binding that holds title, value and subtitle text views, an icon image and an included
 * ProgressBarBinding named toolbar, all set once in the constructor. A concrete subclass supplies
 * the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ProgressBarBinding toolbar;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView valueText;

    public ImageTextBinding3(DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleText,
                                AppCompatImageView iconImage, ProgressBarBinding toolbar, AppCompatTextView subtitleText,
                                AppCompatTextView valueText) {
        // Reserves one observable local field slot, which a subclass can use to track the included
        // toolbar binding.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
