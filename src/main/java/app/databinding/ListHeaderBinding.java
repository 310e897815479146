/*
 * Holds a title text, an icon and a BindableRecyclerView, plus a DayViewModel field for the data
 * shown; no local fields are observed (count 0).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import app.model.DayViewModel;

public abstract class ListHeaderBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatImageView iconView;

	@NonNull
	public final BindableRecyclerView recyclerView;

	/**
	 * Assigning listData directly marks nothing dirty, so the views change only when other code
	 * pushes the data to them.
	 */
	public DayViewModel listData;

	public ListHeaderBinding(
			DataBindingComponent _bindingComponent,
			View _root,
			AppCompatImageView iconView,
			AppCompatTextView titleText,
			BindableRecyclerView recyclerView) {
		super(_bindingComponent, _root, 0);
		this.iconView = iconView;
		this.titleText = titleText;
		this.recyclerView = recyclerView;
	}

}
