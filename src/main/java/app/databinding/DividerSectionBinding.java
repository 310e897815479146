/*
 * Keeps typed references to the views of a section layout: text views, two divider views, a
 * vertical guide line, plain views, nested layouts and one included ProgressBarBinding. The
 * constructor stores each argument in its same-named field, and the getters below return those
 * fields under the names screen code uses. getValueTextB and getDescriptionText both return
 * headerCardsText4, so that view can be reached by two names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.DividerView;
import valtaria.weightloss.fastingtracker.yazio.view.GuideDailyCalVerLine;

public abstract class DividerSectionBinding extends ViewDataBinding{
    @NonNull
    public final AppCompatTextView headerCardsText1;
    @NonNull
    public final ConstraintLayout headerCardsInfo3;
    @NonNull
    public final ConstraintLayout headerCardsInfo4;
    @NonNull
    public final DividerView view10;
    @NonNull
    public final DividerView view15;
    @NonNull
    public final LinearLayout rows2;
    /**
     * view14 is a plain View returned by getGuideLine, while rule7 is the GuideDailyCalVerLine
     * returned by getMarkerOne.
     */
    @NonNull
    public final View view14;
    /**
     * An included layout's binding rather than a view; its root and children are reached through
     * it.
     */
    @NonNull
    public final ProgressBarBinding fastingFoodInfoCard;
    @NonNull
    public final AppCompatTextView headerCardsText3;
    @NonNull
    public final AppCompatTextView headerCardsText4;
    @NonNull
    public final AppCompatTextView headerCardsText5;
    @NonNull
    public final GuideDailyCalVerLine rule7;
    @NonNull
    public final View view16;
    @NonNull
    public final View view18;
    @NonNull
    public final View view17;
    public DividerSectionBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView headerCardsText1, ConstraintLayout headerCardsInfo3, ConstraintLayout headerCardsInfo4, DividerView view10, DividerView view15, LinearLayout rows2, View view14, ProgressBarBinding fastingFoodInfoCard, AppCompatTextView headerCardsText3, AppCompatTextView headerCardsText4, AppCompatTextView headerCardsText5, GuideDailyCalVerLine rule7, View view16, View view18, View view17) {
        // 1 reserves one observable field slot in ViewDataBinding.
        super(bindingComponent, root, 1);
        this.headerCardsText1 = headerCardsText1;
        this.headerCardsInfo3 = headerCardsInfo3;
        this.headerCardsInfo4 = headerCardsInfo4;
        this.view10 = view10;
        this.view15 = view15;
        this.rows2 = rows2;
        this.view14 = view14;
        this.fastingFoodInfoCard = fastingFoodInfoCard;
        this.headerCardsText3 = headerCardsText3;
        this.headerCardsText4 = headerCardsText4;
        this.headerCardsText5 = headerCardsText5;
        this.rule7 = rule7;
        this.view16 = view16;
        this.view18 = view18;
        this.view17 = view17;
    }

    // The names the screens read these views by.
    public AppCompatTextView getTitleText() {
        // Each getter returns the stored reference itself, so a change made through a getter shows
        // on the field and on screen.
        return headerCardsText1;
    }

    public AppCompatTextView getValueTextA() {
        return headerCardsText3;
    }

    public AppCompatTextView getValueTextB() {
        return headerCardsText4;
    }

    public AppCompatTextView getValueTextC() {
        return headerCardsText5;
    }

    public GuideDailyCalVerLine getMarkerOne() {
        return rule7;
    }

    public ConstraintLayout getAnimationContainer() {
        // The pairing crosses: this returns headerCardsInfo3, while getRowLayout returns
        // headerCardsInfo4.
        return headerCardsInfo3;
    }

    public View getGuideLine() {
        return view14;
    }

    public DividerView getBottomDivider() {
        return view15;
    }

    public DividerView getTopDivider() {
        return view10;
    }

    public ProgressBarBinding getRowBlock() {
        // Returns the included binding, not a view.
        return fastingFoodInfoCard;
    }

    public ConstraintLayout getRowLayout() {
        return headerCardsInfo4;
    }

    public LinearLayout getTopPanel() {
        return rows2;
    }

    /** The spanned body text of the guide page (FastingFragment3; ViewActionHandler kind 4 sets it). */
    public AppCompatTextView getDescriptionText() {
        // Same view as getValueTextB, so text set through one name replaces text set through the
        // other.
        return headerCardsText4;
    }
}
