/*
 * Holds the views of an action row: two icons, a container, a title, a subtitle and a divider,
 * plus two nested include bindings for a label and a progress bar. The constructor only stores
 * what it is given. The getters hand the same objects back out under the names the screens use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextBinding labelBinding;

    @NonNull
    public final AppCompatImageView startIcon;

    @NonNull
    public final AppCompatImageView endIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBarBinding progressBinding;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View divider;

    /**
     * Arguments are positional, and several share a type (two AppCompatImageView, two
     * AppCompatTextView). Swapping two of the same type still compiles but binds the wrong view,
     * so callers must keep this exact order.
     */
    public ActionRowBinding(DataBindingComponent bindingComponent, View root, BaseTextBinding labelBinding, AppCompatImageView startIcon, AppCompatImageView endIcon, LinearLayout container, ProgressBarBinding progressBinding, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
        // The 2 sizes the library's table of observed local fields, so any field id a subclass
        // registers must be 0 or 1.
        super(bindingComponent, root, 2);
        this.labelBinding = labelBinding;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.container = container;
        this.progressBinding = progressBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    // The names the screens read these views by.
    public View getTopInset() {
        // Returns the divider view itself, so a screen that adjusts the top inset acts on the
        // divider.
        return divider;
    }

    public ProgressBarBinding getProgressBlock() {
        return progressBinding;
    }

    public BaseTextBinding getTextBlock() {
        return labelBinding;
    }

    public AppCompatImageView getIconImage() {
        // The icon image is the start icon, while getFallbackView below returns the end icon.
        return startIcon;
    }

    public AppCompatImageView getFallbackView() {
        return endIcon;
    }

    public AppCompatTextView getTitleView() {
        return titleText;
    }

    public AppCompatTextView getSubtitleView() {
        return subtitleText;
    }
}
