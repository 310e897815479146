/*
 * Holds the root container, title and subtitle views of the title/subtitle layout that
 * IconLabelBinding2 includes as contentSection; it observes no local fields, so it passes 0 to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The two text parameters share a type, so swapping title and subtitle compiles but exchanges
     * their views.
     */
    public TitleSubtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                              @NonNull ConstraintLayout rootContainer, @NonNull AppCompatTextView titleText,
                              @NonNull AppCompatTextView subtitleText) {
        super(bindingComponent, view, 0);
        this.rootContainer = rootContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
