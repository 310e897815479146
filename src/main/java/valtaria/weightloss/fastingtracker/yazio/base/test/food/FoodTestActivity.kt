/*
 * Shows a food search screen backed by FoodSearchViewModel and the InputFormBinding layout, and
 * gives that binding a FoodItemAdapter whose item clicks run OpenFoodDetailAction with this
 * activity.
 */
package valtaria.weightloss.fastingtracker.yazio.base.test.food

import android.os.Bundle
import app.databinding.InputFormBinding
import app.food.search.FoodItemAdapter
import app.food.search.FoodSearchViewModel
import app.food.search.OpenFoodDetailAction
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity

class FoodTestActivity : BindingActivity<FoodSearchViewModel, InputFormBinding>() {

    override fun getLayoutId(): Int = 2131558623

    override fun getViewModelClass(): Class<FoodSearchViewModel> = FoodSearchViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val adapter = FoodItemAdapter().apply {
            // this@FoodTestActivity names the activity, because a plain this inside apply refers
            // to the adapter.
            onItemClick = OpenFoodDetailAction(this@FoodTestActivity)
        }
        setVariable(1, adapter)
    }
}
