/*
 * Declares a screen made of seven IconRowBinding rows, a title text, a toolbar include and a
 * header include, plus a FastingTypeViewModel field. The includes and views are set once in the
 * constructor, and super is told 10 local fields may be observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.FastingTypeViewModel;

public abstract class TrackerBinding extends ViewDataBinding {

	@NonNull
	public final ProgressBarBinding includeHeader;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final BaseTextBinding includeToolbar;

	@NonNull
	public final IconRowBinding rowFour;

	@NonNull
	public final IconRowBinding rowFive;

	@NonNull
	public final IconRowBinding rowSix;

	@NonNull
	public final IconRowBinding rowSeven;

	@NonNull
	public final IconRowBinding rowOne;

	@NonNull
	public final IconRowBinding rowThree;

	@NonNull
	public final IconRowBinding rowTwo;

	/**
	 * Plain field; assigning it marks nothing dirty and schedules no rebind.
	 */
	public FastingTypeViewModel viewModel;

	/**
	 * The seven rows share one type and are matched by position, so a swapped argument reorders
	 * the rows with no compile error.
	 */
	public TrackerBinding(
			DataBindingComponent _bindingComponent,
			View _root,
			IconRowBinding rowOne,
			IconRowBinding rowTwo,
			IconRowBinding rowThree,
			IconRowBinding rowFour,
			IconRowBinding rowFive,
			IconRowBinding rowSix,
			IconRowBinding rowSeven,
			AppCompatTextView titleText,
			BaseTextBinding includeToolbar,
			ProgressBarBinding includeHeader) {
		super(_bindingComponent, _root, 10);
		this.rowOne = rowOne;
		this.rowTwo = rowTwo;
		this.rowThree = rowThree;
		this.rowFour = rowFour;
		this.rowFive = rowFive;
		this.rowSix = rowSix;
		this.rowSeven = rowSeven;
		this.titleText = titleText;
		this.includeToolbar = includeToolbar;
		this.includeHeader = includeHeader;
	}

}
