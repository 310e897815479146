/*
 * Holds six text views for a statistics layout, with no variables and no observed local fields
 * (count 0), so callers set their text directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding2 extends ViewDataBinding {

	@NonNull
	public final AppCompatTextView statFive;

	@NonNull
	public final AppCompatTextView statFour;

	@NonNull
	public final AppCompatTextView statOne;

	@NonNull
	public final AppCompatTextView statSix;

	@NonNull
	public final AppCompatTextView statThree;

	@NonNull
	public final AppCompatTextView statTwo;

	/**
	 * All six parameters share one type, so their positional order one to six is the only thing
	 * that tells the views apart.
	 */
	public StatsBinding2(
			DataBindingComponent _bindingComponent,
			View _root,
			AppCompatTextView statOne,
			AppCompatTextView statTwo,
			AppCompatTextView statThree,
			AppCompatTextView statFour,
			AppCompatTextView statFive,
			AppCompatTextView statSix) {
		super(_bindingComponent, _root, 0);
		this.statOne = statOne;
		this.statTwo = statTwo;
		this.statThree = statThree;
		this.statFour = statFour;
		this.statFive = statFive;
		this.statSix = statSix;
	}

}
