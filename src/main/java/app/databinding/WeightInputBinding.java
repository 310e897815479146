/*
 * Declares a weight entry screen: a RulerView and a SelectUnitView for input, text and icon views
 * around them, four divider views, and title and header includes. super is told 2 local fields may
 * be observed; WeightInputBindingImpl uses 0 for the title include and 1 for the header include.
 * The class holds no variables, so data reaches the views only through code that uses these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.RulerView;
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView;

public abstract class WeightInputBinding extends ViewDataBinding {

	@NonNull
	public final TextView captionText;

	@NonNull
	public final ImageView infoIcon;

	@NonNull
	public final ProgressBarBinding includeHeader;

	@NonNull
	public final BaseTextBinding includeTitle;

	@NonNull
	public final AppCompatTextView labelText;

	@NonNull
	public final TextView maxText;

	@NonNull
	public final TextView minText;

	@NonNull
	public final View dividerBottom;

	@NonNull
	public final View dividerEnd;

	@NonNull
	public final View dividerMiddle;

	@NonNull
	public final View dividerTop;

	@NonNull
	public final TextView hintText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView unitText;

	@NonNull
	public final RulerView ruler;

	@NonNull
	public final SelectUnitView unitSelector;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final ImageView unitIcon;

	@NonNull
	public final TextView valueText;

	@NonNull
	public final ImageView valueIcon;

	/**
	 * Parameter order is unrelated to field order and many parameters share a type (TextView,
	 * ImageView, View), so WeightInputBindingImpl's positional casts must change in step with it
	 * or views are silently swapped.
	 */
	public WeightInputBinding(
			DataBindingComponent _bindingComponent,
			View _root,
			TextView titleText,
			TextView subtitleText,
			TextView unitText,
			ImageView unitIcon,
			TextView valueText,
			ImageView valueIcon,
			ConstraintLayout rootLayout,
			TextView hintText,
			AppCompatTextView labelText,
			ImageView infoIcon,
			BaseTextBinding includeTitle,
			View dividerTop,
			View dividerMiddle,
			View dividerBottom,
			TextView captionText,
			View dividerEnd,
			ProgressBarBinding includeHeader,
			TextView minText,
			TextView maxText,
			SelectUnitView unitSelector,
			RulerView ruler) {
		super(_bindingComponent, _root, 2);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.unitText = unitText;
		this.unitIcon = unitIcon;
		this.valueText = valueText;
		this.valueIcon = valueIcon;
		this.rootLayout = rootLayout;
		this.hintText = hintText;
		this.labelText = labelText;
		this.infoIcon = infoIcon;
		this.includeTitle = includeTitle;
		this.dividerTop = dividerTop;
		this.dividerMiddle = dividerMiddle;
		this.dividerBottom = dividerBottom;
		this.captionText = captionText;
		this.dividerEnd = dividerEnd;
		this.includeHeader = includeHeader;
		this.minText = minText;
		this.maxText = maxText;
		this.unitSelector = unitSelector;
		this.ruler = ruler;
	}

    // The names the screens read these views by.
    public ProgressBarBinding getProgressBar() {
        // getProgressBar hands back the whole header include, not a single view inside it.
        return includeHeader;
    }

    /**
     * getMessageText returns hintText, so code reading the message text reaches the hint view.
     */
    public TextView getMessageText() {
        return hintText;
    }
}
