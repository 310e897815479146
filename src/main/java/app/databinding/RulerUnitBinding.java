/*
 * Abstract holder for a layout with a RulerView, a unit selector, text labels, an animation and
 * spacers. The constructor stores seventeen views and one included progress bar binding in final
 * fields, and the getters return some of those same fields under other names. It adds no binding
 * logic; that is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import valtaria.weightloss.fastingtracker.yazio.view.RulerView;
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView;

public abstract class RulerUnitBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View topView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RulerView rulerView;

    @NonNull
    public final View indicatorView;

    /**
     * This is an included layout's binding, not a view; callers reach its views through it.
     */
    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final SelectUnitView selectUnitView;

    @NonNull
    public final View startSpacer;

    @NonNull
    public final View endSpacer;

    @NonNull
    public final View topSpacer;

    @NonNull
    public final View bottomSpacer;

    public RulerUnitBinding(DataBindingComponent bindingComponent, View root, TextView titleText, AppCompatTextView subtitleText, View topView, View bottomView, ImageView iconImage, LottieAnimationView animationView, RulerView rulerView, View indicatorView, ProgressBarBinding progressBar, TextView valueText, TextView unitText, TextView hintText, TextView actionText, SelectUnitView selectUnitView, View startSpacer, View endSpacer, View topSpacer, View bottomSpacer) {
        // The 1 sizes the local observable field slots ViewDataBinding keeps for subclass
        // registrations.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topView = topView;
        this.bottomView = bottomView;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.rulerView = rulerView;
        this.indicatorView = indicatorView;
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.unitText = unitText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.selectUnitView = selectUnitView;
        this.startSpacer = startSpacer;
        this.endSpacer = endSpacer;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
    }

    // The names the screens read these views by.
    public View getTopDivider() {
        // Each getter returns the stored final field as is, so a getter and its field always refer
        // to the same view; renaming a field means changing only the matching getter.
        return topView;
    }

    public View getBottomDivider() {
        return bottomView;
    }

    public View getMarkerBottom() {
        return indicatorView;
    }

    public TextView getValueLabel() {
        return valueText;
    }

    public AppCompatTextView getMinusLabel() {
        return subtitleText;
    }

    public TextView getUnitLabel() {
        return unitText;
    }

    /**
     * getSecondaryLabel is backed by actionText. hintText, titleText, animationView, rulerView and
     * the spacers have no getter, so callers use those fields directly.
     */
    public TextView getSecondaryLabel() {
        return actionText;
    }

    public ImageView getIconView() {
        return iconImage;
    }

    /**
     * Returns the included binding itself, so callers go through it for its views and pending
     * bindings.
     */
    public ProgressBarBinding getIncludedBinding() {
        return progressBar;
    }

    public SelectUnitView getUnitSelector() {
        return selectUnitView;
    }
}
