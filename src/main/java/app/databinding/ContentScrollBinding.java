/*
 * Exposes the views of a scrolling layout as final fields: many constraint layouts, text views and
 * images, an input field, a custom nested scroll view and two included bindings. A subclass hands
 * every view to the single constructor, which only stores them, so nothing is bound here. The
 * public mViewModel field carries a WeightViewModel for the layout and stays null until outside
 * code assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selnozo.WeightViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.CheckTouchingNestedScrollView;

public abstract class ContentScrollBinding extends ViewDataBinding
{
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout chartLayout;
    @NonNull
    public final ConstraintLayout chipLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout progressLayout;
    /**
     * Filled from the constructor's summaryItemBinding argument, so the field and parameter names
     * differ; search by type when tracing where it comes from.
     */
    @NonNull
    public final SummaryItemBinding toolbarBinding;
    @NonNull
    public final ConstraintLayout rowLayout;
    @NonNull
    public final ConstraintLayout sectionLayout;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final ConstraintLayout tabLayout;
    /**
     * Plain View fields such as this one are typed only as View, so cast before calling any
     * type-specific method.
     */
    @NonNull
    public final View overlayView;
    @NonNull
    public final View spacerView;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final TextView goalText;
    @NonNull
    public final TextView footerText;
    /**
     * The app's own scroll view type; the binding only holds the reference and sets no listeners
     * on it.
     */
    @NonNull
    public final CheckTouchingNestedScrollView scrollView;
    @NonNull
    public final EditText inputField;
    /**
     * Holds the included layout's binding, so callers reach that layout's views through it rather
     * than through this class.
     */
    @NonNull
    public final ValueSelectorBinding includedHeaderBinding;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View separatorView;
    /**
     * Not final and not set by the constructor, so it stays null until assigned; nothing in this
     * class reads it.
     */
    public WeightViewModel mViewModel;
    
    /**
     * Arguments are positional and most share a type. Swapping two TextView or ConstraintLayout
     * arguments in a subclass call still compiles and silently wires the wrong view. The order
     * follows this parameter list, not the field declarations above.
     */
    public ContentScrollBinding(final DataBindingComponent dataBindingComponent, final View view, final View dividerView, final EditText inputField, final TextView titleText, final TextView subtitleText, final TextView valueText, final TextView unitText, final TextView captionText, final TextView hintText, final View separatorView, final TextView labelText, final TextView summaryText, final TextView detailText, final TextView amountText, final TextView limitText, final TextView goalText, final TextView footerText, final ConstraintLayout headerLayout, final ConstraintLayout contentLayout, final ConstraintLayout footerLayout, final ValueSelectorBinding includedHeaderBinding, final ConstraintLayout actionLayout, final ConstraintLayout bodyLayout, final AppCompatImageView iconImage, final ConstraintLayout chartLayout, final ConstraintLayout chipLayout, final View spacerView, final ConstraintLayout tabLayout, final ConstraintLayout sectionLayout, final ConstraintLayout rowLayout, final ConstraintLayout summaryLayout, final CheckTouchingNestedScrollView scrollView, final ConstraintLayout buttonLayout, final ConstraintLayout progressLayout, final SummaryItemBinding summaryItemBinding, final ConstraintLayout bottomLayout, final AppCompatImageView arrowImage, final View overlayView, final AppCompatImageView closeImage) {
        // The 18 sizes the base class's table of observed fields, so any field index a subclass
        // registers must stay below 18.
        super(dataBindingComponent, view, 18);
        this.dividerView = dividerView;
        this.inputField = inputField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.separatorView = separatorView;
        this.labelText = labelText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.amountText = amountText;
        this.limitText = limitText;
        this.goalText = goalText;
        this.footerText = footerText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.includedHeaderBinding = includedHeaderBinding;
        this.actionLayout = actionLayout;
        this.bodyLayout = bodyLayout;
        this.iconImage = iconImage;
        this.chartLayout = chartLayout;
        this.chipLayout = chipLayout;
        this.spacerView = spacerView;
        this.tabLayout = tabLayout;
        this.sectionLayout = sectionLayout;
        this.rowLayout = rowLayout;
        this.summaryLayout = summaryLayout;
        this.scrollView = scrollView;
        this.buttonLayout = buttonLayout;
        this.progressLayout = progressLayout;
        this.toolbarBinding = summaryItemBinding;
        this.bottomLayout = bottomLayout;
        this.arrowImage = arrowImage;
        this.overlayView = overlayView;
        this.closeImage = closeImage;
    }
}
