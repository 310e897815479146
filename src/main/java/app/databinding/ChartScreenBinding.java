/*
 * Holds references to the views of a chart screen layout, fixed at construction. These include an
 * included ProgressBarBinding, custom divider and vertical-line views, and a Lottie animation
 * view. The class binds no variables itself; a concrete subclass supplies setVariable and
 * executeBindings. Its getters re-expose fields under the names screens read them by, each
 * returning one field, so a getter's name and its field's name can differ: getPieView returns
 * toolbar and getPreviousButton returns animation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import valtaria.weightloss.fastingtracker.yazio.view.DividerView;
import valtaria.weightloss.fastingtracker.yazio.view.GuideDailyCalVerLine;

public abstract class ChartScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout leftPanel;

    @NonNull
    public final ConstraintLayout rightPanel;

    @NonNull
    public final ConstraintLayout centerPanel;

    @NonNull
    public final DividerView leftDivider;

    @NonNull
    public final DividerView rightDivider;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final View overlay;

    @NonNull
    public final ProgressBarBinding toolbar;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final GuideDailyCalVerLine guideLine;

    @NonNull
    public final View startDivider;

    @NonNull
    public final View endDivider;

    @NonNull
    public final View bottomDivider;

    public ChartScreenBinding(DataBindingComponent _bindingComponent, View _root,
                                 AppCompatTextView titleText, ConstraintLayout leftPanel, ConstraintLayout rightPanel,
                                 ConstraintLayout centerPanel, DividerView leftDivider, DividerView rightDivider,
                                 LottieAnimationView animation, View overlay, ProgressBarBinding toolbar,
                                 AppCompatTextView subtitleText, AppCompatTextView captionText,
                                 GuideDailyCalVerLine guideLine, View startDivider, View endDivider, View bottomDivider) {
        // A local field count of 1 reserves one observable field slot for a subclass's change
        // tracking.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.centerPanel = centerPanel;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.animation = animation;
        this.overlay = overlay;
        // toolbar is the binding of an included layout, not a View.
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.guideLine = guideLine;
        this.startDivider = startDivider;
        this.endDivider = endDivider;
        this.bottomDivider = bottomDivider;
    }

    // The names the screens read these views by.
    public View getNextButton() {
        // getNextButton hands back the plain overlay View, so callers receive a View and not a
        // button type.
        return overlay;
    }

    public ConstraintLayout getChartCard() {
        return centerPanel;
    }

    public AppCompatTextView getChartTitle() {
        return subtitleText;
    }

    public AppCompatTextView getChartDescription() {
        return captionText;
    }

    /**
     * Returns the included ProgressBarBinding itself; callers reach its views through that
     * binding.
     */
    public ProgressBarBinding getPieView() {
        return toolbar;
    }

    /**
     * Getter names do not follow field types: getWeekLabelText and getWeekValueText return the two
     * panel ConstraintLayouts, and the month getters return DividerViews.
     */
    public AppCompatTextView getTodayValueText() {
        return titleText;
    }

    public ConstraintLayout getWeekLabelText() {
        return leftPanel;
    }

    public ConstraintLayout getWeekValueText() {
        return rightPanel;
    }

    public DividerView getMonthLabelText() {
        return leftDivider;
    }

    public DividerView getMonthValueText() {
        return rightDivider;
    }

    public LottieAnimationView getPreviousButton() {
        return animation;
    }
}
