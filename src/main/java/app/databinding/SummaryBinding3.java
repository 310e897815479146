/*
 * Declares a layout with a toolbar include, a header include, an icon, a title and a value text
 * inside a LinearLayout, and the SpannableViewModel it shows. super is told 3 local fields may be
 * observed; SummaryBindingImpl numbers them 0 for the toolbar, 1 for the model's text LiveData and
 * 2 for the header.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.SpannableViewModel;

public abstract class SummaryBinding3 extends ViewDataBinding {

	@NonNull
	public final BaseTextBinding includeToolbar;

	@NonNull
	public final AppCompatImageView iconView;

	@NonNull
	public final ProgressBarBinding includeHeader;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView valueText;

	@NonNull
	public final LinearLayout contentLayout;

	/**
	 * Assign it through setVariable; a direct assignment marks nothing dirty.
	 */
	public SpannableViewModel itemData;

	public SummaryBinding3(
			DataBindingComponent _bindingComponent,
			View _root,
			BaseTextBinding includeToolbar,
			AppCompatImageView iconView,
			LinearLayout contentLayout,
			ProgressBarBinding includeHeader,
			AppCompatTextView titleText,
			AppCompatTextView valueText) {
		super(_bindingComponent, _root, 3);
		this.includeToolbar = includeToolbar;
		this.iconView = iconView;
		this.contentLayout = contentLayout;
		this.includeHeader = includeHeader;
		this.titleText = titleText;
		this.valueText = valueText;
	}

}
