/*
 * Abstract binding that keeps final references to one screen's icon, four text views, a divider
 * and a FastingCongratulationsProgressView. A subclass maps the views from the inflated layout and
 * passes them up in the constructor's parameter order, which is the only place these fields are
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingCongratulationsProgressView;

public abstract class FastingCongratulationsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final FastingCongratulationsProgressView progressView;

    @NonNull
    public final AppCompatTextView footerText;

    public FastingCongratulationsBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView icon, AppCompatTextView titleText,
            AppCompatTextView subtitleText, View divider, AppCompatTextView captionText,
            FastingCongratulationsProgressView progressView, AppCompatTextView footerText) {
        // A count of 0 tells the base class this binding observes no local fields, so no
        // field-change listeners are set up for it.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.captionText = captionText;
        this.progressView = progressView;
        this.footerText = footerText;
    }

}
