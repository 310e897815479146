/*
 * Holds the views of a layout with a constraint root, three text views and an included
 * progress-bar binding, for code that reads them after inflation. The constructor stores each
 * passed view in its final field, and the getters below return three of those fields under the
 * names callers use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBarBinding progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;

    public ConstraintTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView subtitleText, ConstraintLayout rootLayout, ProgressBarBinding progressBar, AppCompatTextView titleText, AppCompatTextView valueText) {
        // The 1 is the local field count passed to ViewDataBinding, which reserves one observable
        // slot this binding can track for changes.
        super(bindingComponent, root, 1);
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    // The names the screens read these views by.
    public AppCompatTextView getActionText() {
        return valueText;
    }

    public ConstraintLayout getContentLayout() {
        return rootLayout;
    }

    public AppCompatTextView getDescriptionText() {
        return subtitleText;
    }
}
