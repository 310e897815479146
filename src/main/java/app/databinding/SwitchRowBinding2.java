/*
 * Holds the views of a notifications page for a subclass to bind: a divider, an icon, three
 * LinearLayout rows, a SwitchButton and two text labels. Each one is passed once to the
 * constructor and kept in a final field, and no binding variable is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;

/**
 * The notifications page: a back icon, three reminder rows, the master switch and two labels.
 */
public abstract class SwitchRowBinding2 extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final LinearLayout layoutThird;

    /**
     * A SwitchButton from the app's own view package rather than a platform switch, so its
     * listener and state methods are those of that class.
     */
    @NonNull
    public final SwitchButton toggleSwitch;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    public SwitchRowBinding2(DataBindingComponent bindingComponent, View root, View divider, AppCompatImageView iconView, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, SwitchButton toggleSwitch, AppCompatTextView labelOne, AppCompatTextView labelTwo) {
        // The 0 tells the base that this layout observes no local fields.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.iconView = iconView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.toggleSwitch = toggleSwitch;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }
}
