/*
 * Declares the views of a layout with an icon, an included chip binding, a divider and two
 * BindableRecyclerViews, plus three model fields for a subclass to bind. The views are final and
 * set once in the constructor, and super is told 4 local fields may be observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.articles.ArticleListAdapter;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import app.fasting.viewmodel2.TagSelectionViewModel;

public abstract class FastingBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView iconView;

	@NonNull
	public final BadgeBinding includeChip;

	@NonNull
	public final View divider;

	@NonNull
	public final BindableRecyclerView firstList;

	@NonNull
	public final BindableRecyclerView secondList;

	/**
	 * The three model fields are plain public fields; assigning one here marks nothing dirty and
	 * schedules no rebind.
	 */
	public app.articles.InsightCardAdapter listModel;

	public ArticleListAdapter summaryModel;

	public TagSelectionViewModel viewModel;

	public FastingBinding(
			DataBindingComponent _bindingComponent,
			View _root,
			AppCompatImageView iconView,
			BadgeBinding includeChip,
			BindableRecyclerView firstList,
			BindableRecyclerView secondList,
			View divider) {
		super(_bindingComponent, _root, 4);
		this.iconView = iconView;
		this.includeChip = includeChip;
		this.firstList = firstList;
		this.secondList = secondList;
		this.divider = divider;
	}

}
