/*
 * Holds one BindableRecyclerView and the FoodEntry feeding it; RecyclerBindingImpl copies that
 * entry's items into the list whenever bindings run with a dirty bit set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import app.model.FoodEntry;

public abstract class RecyclerBinding2 extends ViewDataBinding {

	@NonNull
	public final BindableRecyclerView recyclerView;

	public FoodEntry viewData;

	public RecyclerBinding2(
			DataBindingComponent _bindingComponent,
			View _root,
			BindableRecyclerView recyclerView) {
		super(_bindingComponent, _root, 0);
		this.recyclerView = recyclerView;
	}

}
