/*
 * Abstract binding base for a settings-style row that stores a background view, an icon, two
 * divider views, a switch, and title, subtitle and value text views. It reserves no observable
 * slots; a subclass finds each view and passes it to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;

public abstract class SwitchRowBinding extends ViewDataBinding {

    @NonNull
    public final View background;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final View divider;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View rowDivider;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;

    public SwitchRowBinding(DataBindingComponent bindingComponent, View root, View background, AppCompatImageView icon, View divider, SwitchButton switchButton, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, View rowDivider) {
        // Zero observable slots means this binding registers nothing for onFieldChange.
        super(bindingComponent, root, 0);
        // The constructor parameter order differs from the field declaration order, so a subclass
        // must follow the parameter list, not the field list.
        this.background = background;
        this.icon = icon;
        this.divider = divider;
        this.switchButton = switchButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.rowDivider = rowDivider;
    }
}
