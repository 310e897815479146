/*
 * Holds an image view, three text views and an included progress-bar binding for one layout, and
 * gives three of them second names through getters. Nothing here writes to the views; the
 * constructor only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ProgressBarBinding progressBar;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;

    public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView textView, AppCompatImageView time, ProgressBarBinding distance, AppCompatTextView date, AppCompatTextView textView3) {
        // One observable local slot is reserved in the base class.
        super(bindingComponent, root, 1);
        this.titleText = textView;
        this.iconImage = time;
        this.progressBar = distance;
        this.subtitleText = date;
        this.valueText = textView3;
    }

    // The names the screens read these views by.
    public ProgressBarBinding getProgressGroup() {
        // Each getter returns the same object as its field, so reading either name reaches one
        // view.
        return progressBar;
    }

    public AppCompatImageView getHeroImage() {
        return iconImage;
    }

    public AppCompatTextView getSkipText() {
        return valueText;
    }
}
