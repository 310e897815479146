/*
 * Holds the views of a footer layout made of six Space spacers, a caption text and a bottom
 * divider, for generated subclasses to pass in. It declares no observable fields and offers one
 * accessor that returns the caption under another name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public abstract class SpacedFooterBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final Space spacerBottom;
    @NonNull
    public final Space spacerEnd;
    @NonNull
    public final Space spacerLeft;
    @NonNull
    public final Space spacerRight;
    @NonNull
    public final Space spacerStart;
    @NonNull
    public final Space spacerTop;

    public SpacedFooterBinding(DataBindingComponent dataBindingComponent, View view, Space spacerTop, Space spacerBottom, Space spacerStart, Space spacerEnd, Space spacerLeft, Space spacerRight, AppCompatTextView captionText, View bottomDivider) {
        // The 0 is the count of observable local fields, so this layout registers none.
        super(dataBindingComponent, view, 0);
        this.spacerTop = spacerTop;
        this.spacerBottom = spacerBottom;
        this.spacerStart = spacerStart;
        this.spacerEnd = spacerEnd;
        this.spacerLeft = spacerLeft;
        this.spacerRight = spacerRight;
        this.captionText = captionText;
        this.bottomDivider = bottomDivider;
    }

    // The names the screens read these views by.
    public AppCompatTextView getTitleText() {
        // Returns the same view as the captionText field.
        return captionText;
    }
}
