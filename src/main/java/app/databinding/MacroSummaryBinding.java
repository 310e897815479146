/*
 * Holds typed references to a macro summary layout: text views for fat, carbs and protein with
 * their gram values, a header text, two icons, two plain views and a run of labels. The
 * constructor copies each argument into the field of the same name. There are no getters or
 * variables, so all access goes through the public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MacroSummaryBinding extends ViewDataBinding{
    @NonNull
    public final AppCompatTextView headerCardsText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView tvFat;
    @NonNull
    public final AppCompatTextView tvCarbs;
    @NonNull
    public final AppCompatTextView tvFatCarbGrams;
    @NonNull
    public final AppCompatTextView tvCarbsGrams;
    @NonNull
    public final AppCompatTextView tvProtein;
    @NonNull
    public final AppCompatTextView tvProteinGrams;
    /**
     * view12 and view13 are typed only as View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View view12;
    @NonNull
    public final View view13;
    /**
     * iconView is a second image view, separate from icon.
     */
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView dividerOne;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final AppCompatTextView labelFour;
    @NonNull
    public final AppCompatTextView labelFive;
    @NonNull
    public final AppCompatTextView labelSix;
    @NonNull
    public final AppCompatTextView labelSeven;
    public MacroSummaryBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView headerCardsText, AppCompatImageView icon, AppCompatTextView tvFat, AppCompatTextView tvCarbs, AppCompatTextView tvFatCarbGrams, AppCompatTextView tvCarbsGrams, AppCompatTextView tvProtein, AppCompatTextView tvProteinGrams, View view12, View view13, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView dividerOne, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView labelSeven) {
        // 0 means ViewDataBinding tracks no observable fields for this layout.
        super(bindingComponent, root, 0);
        this.headerCardsText = headerCardsText;
        this.icon = icon;
        this.tvFat = tvFat;
        this.tvCarbs = tvCarbs;
        this.tvFatCarbGrams = tvFatCarbGrams;
        this.tvCarbsGrams = tvCarbsGrams;
        this.tvProtein = tvProtein;
        this.tvProteinGrams = tvProteinGrams;
        this.view12 = view12;
        this.view13 = view13;
        this.iconView = iconView;
        this.titleText = titleText;
        this.dividerOne = dividerOne;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }
}
