/*
 * Declares a scrolling screen made of a header include, a toolbar include, five ProfileBinding2
 * section includes, a title text, a root ConstraintLayout and a NestedScrollView, plus a
 * MultiSelectViewModel field. Every view and include is final and set once by the constructor, and
 * super is told 8 local fields may be observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.MultiSelectViewModel;

public abstract class ScrollContentBinding extends ViewDataBinding {

	@NonNull
	public final ProgressBarBinding includeHeader;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final BaseTextBinding includeToolbar;

	@NonNull
	public final ProfileBinding2 includeSectionOne;

	@NonNull
	public final ProfileBinding2 includeSectionTwo;

	@NonNull
	public final ProfileBinding2 includeSectionThree;

	@NonNull
	public final ProfileBinding2 includeSectionFour;

	@NonNull
	public final ProfileBinding2 includeSectionFive;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final NestedScrollView scrollView;

	/**
	 * A plain field: assigning it here marks nothing dirty and triggers no rebind.
	 */
	public MultiSelectViewModel viewModel;

	/**
	 * The five section includes share one type, so passing them in the wrong position gives no
	 * compile error and simply swaps the sections.
	 */
	public ScrollContentBinding(
			DataBindingComponent _bindingComponent,
			View _root,
			ProfileBinding2 includeSectionOne,
			ProfileBinding2 includeSectionTwo,
			ProfileBinding2 includeSectionThree,
			ProfileBinding2 includeSectionFour,
			ProfileBinding2 includeSectionFive,
			ConstraintLayout rootLayout,
			AppCompatTextView titleText,
			BaseTextBinding includeToolbar,
			NestedScrollView scrollView,
			ProgressBarBinding includeHeader) {
		super(_bindingComponent, _root, 8);
		this.includeSectionOne = includeSectionOne;
		this.includeSectionTwo = includeSectionTwo;
		this.includeSectionThree = includeSectionThree;
		this.includeSectionFour = includeSectionFour;
		this.includeSectionFive = includeSectionFive;
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.includeToolbar = includeToolbar;
		this.scrollView = scrollView;
		this.includeHeader = includeHeader;
	}

}
