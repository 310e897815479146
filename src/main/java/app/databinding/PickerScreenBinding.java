/*
 * Abstract binding for a picker screen that keeps eleven references fixed at construction: text
 * views, an icon, a NumberPickerView, a Space, plain divider Views and an included
 * ProgressBarBinding named toolbar. PickerDetailBinding is a concrete subclass that maps these
 * from its layout and drives the nested toolbar's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public abstract class PickerScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final NumberPickerView picker;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ProgressBarBinding toolbar;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final View startDivider;

    @NonNull
    public final View endDivider;

    public PickerScreenBinding(DataBindingComponent _bindingComponent, View _root,
                                  AppCompatTextView titleText, View headerDivider, View bottomDivider,
                                  AppCompatTextView subtitleText, AppCompatImageView iconImage, NumberPickerView picker,
                                  Space spacer, ProgressBarBinding toolbar, AppCompatTextView valueText,
                                  View startDivider, View endDivider) {
        // Reserves one observable local field; PickerDetailBinding's onFieldChange treats field 0
        // as the ProgressBarBinding.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.headerDivider = headerDivider;
        this.bottomDivider = bottomDivider;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.picker = picker;
        this.spacer = spacer;
        // toolbar is a nested binding, not a View, and the subclass forwards invalidation,
        // execution and lifecycle calls to it.
        this.toolbar = toolbar;
        this.valueText = valueText;
        this.startDivider = startDivider;
        this.endDivider = endDivider;
    }

}
