/*
 * Holds the views of a card layout: five text views, an image, a constraint root and two plain
 * views, plus a slot for a detail model. The constructor assigns each argument to a field by the
 * mapping written in its body, not by the argument's position, so a change to the argument list
 * must keep that mapping.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fasting.model.DetailModel;

public abstract class InfoCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatImageView iconImage;
    /**
     * The constructor never sets it, so it is null until assigned.
     */
    public DetailModel mDetailModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView infoText;
    @NonNull
    public final View cardLayout;
    @NonNull
    public final View hideView;

    public InfoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView end, AppCompatTextView baseline, AppCompatTextView left, AppCompatImageView top, AppCompatTextView parent, ConstraintLayout right, AppCompatTextView infoText, View cardLayout, View hideView) {
        // Zero local slots: this binding observes no fields of its own.
        super(bindingComponent, root, 0);
        this.footerText = end;
        this.iconImage = top;
        this.rootLayout = right;
        this.subtitleText = baseline;
        this.titleText = left;
        this.valueText = parent;
        this.infoText = infoText;
        this.cardLayout = cardLayout;
        this.hideView = hideView;
    }
}
