/*
 * Holds a circular progress view, two text views and two linear layouts from one inflated layout
 * as fields, so callers need not look them up. It binds no data and observes nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.CircleProgressView;

public abstract class CircleProgressBinding2 extends ViewDataBinding {
    @NonNull
    public final CircleProgressView progressCircle;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView secondaryText;

    /**
     * Arguments arrive in a different order from the fields: the first linear layout becomes
     * leftPanel and the second becomes rightPanel. Passing 0 to the base registers no observable
     * fields.
     */
    public CircleProgressBinding2(DataBindingComponent bindingComponent, View root, TextView primaryText,
            TextView secondaryText, CircleProgressView progressCircle, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.progressCircle = progressCircle;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
    }
}
