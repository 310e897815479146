/*
 * Binding base for a fitness level detail layout: a set of text views, an icon, a divider, a level
 * circle and an included circle progress binding. The constructor stores each argument in the
 * field of the same name. The getters return those views under the names screens use, which often
 * differ from the field names, so the field behind each getter is noted on it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.FitnessLevelCircleView;

public abstract class FitnessLevelDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView rangeText;

    /**
     * This is the binding of an included layout, returned by getCalorieCard.
     */
    @NonNull
    public final CircleProgressBinding2 circleProgress;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final FitnessLevelCircleView levelView;

    @NonNull
    public final TextView minText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView maxText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final AppCompatTextView actionText;

    public FitnessLevelDetailBinding(DataBindingComponent component, View view, TextView titleText, TextView subtitleText, TextView levelText, TextView rangeText, TextView descriptionText, View divider, TextView minText, TextView maxText, ImageView iconImage, TextView valueText, CircleProgressBinding2 circleProgress, TextView captionText, FitnessLevelCircleView levelView, TextView footerText, AppCompatTextView actionText) {
        // 1 is the number of observable fields the base class tracks for this binding.
        super(component, view, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.levelText = levelText;
        this.rangeText = rangeText;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.minText = minText;
        this.maxText = maxText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.circleProgress = circleProgress;
        this.captionText = captionText;
        this.levelView = levelView;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    // The names the screens read these views by.
    public AppCompatTextView getActionButton() {
        // Returns actionText, the only AppCompatTextView here.
        return actionText;
    }

    public View getContentLayout() {
        // Returns divider, a plain View.
        return divider;
    }

    public TextView getGenderText() {
        // Returns subtitleText.
        return subtitleText;
    }

    public TextView getAgeText() {
        // Returns rangeText.
        return rangeText;
    }

    public TextView getPlanText() {
        // Returns descriptionText.
        return descriptionText;
    }

    public TextView getHeightText() {
        // Returns minText.
        return minText;
    }

    public TextView getWeightText() {
        // Returns valueText, while getWeightTitleText returns captionText.
        return valueText;
    }

    public TextView getWeightTitleText() {
        return captionText;
    }

    public TextView getActivityLevelText() {
        // Returns levelText.
        return levelText;
    }

    public TextView getBmiText() {
        // Returns maxText.
        return maxText;
    }

    public TextView getCalorieText() {
        // Returns footerText.
        return footerText;
    }

    public FitnessLevelCircleView getFitnessLevelView() {
        return levelView;
    }

    public ImageView getBmiImage() {
        return iconImage;
    }

    public CircleProgressBinding2 getCalorieCard() {
        return circleProgress;
    }
}
