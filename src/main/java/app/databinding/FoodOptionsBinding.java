/*
 * Holds four LinearLayout option rows and a click listener variable for a subclass to bind, with
 * no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.page.food.FoodItemPopup;

public abstract class FoodOptionsBinding extends ViewDataBinding {
    /**
     * Not assigned here; it stays null until a subclass or caller sets it.
     */
    public FoodItemPopup.ItemClickListener selectedOption;
    @NonNull
    public final LinearLayout optionOne;
    @NonNull
    public final LinearLayout optionTwo;
    @NonNull
    public final LinearLayout optionThree;
    @NonNull
    public final LinearLayout optionFour;

    public FoodOptionsBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        super(bindingComponent, view, 0);
        // Arguments are taken by position in the order one, four, three, two, so the second
        // argument becomes optionFour and the last becomes optionTwo.
        this.optionOne = linearLayout;
        this.optionFour = linearLayout2;
        this.optionThree = linearLayout3;
        this.optionTwo = linearLayout4;
    }
}
