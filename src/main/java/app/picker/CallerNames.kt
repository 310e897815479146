package app.picker

import android.view.animation.Animation
import androidx.databinding.ObservableBoolean
import foodsearch.SportPickerViewModel
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodItemPopup
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

// The names the food-search clicks read the activity's two lazies by: ValueProvider kind 4 loads the
// header's menu animation, the pager provider's kind 4 (foodsearch.LazyProvider) builds the item popup.
@Suppress("UNCHECKED_CAST")
val FoodSearchActivity.headerAnimation: Lazy<Animation>
    get() = searchAdapterLazy as Lazy<Animation>

@Suppress("UNCHECKED_CAST")
val FoodSearchActivity.foodItemPopup: Lazy<FoodItemPopup>
    get() = pagerLazy as Lazy<FoodItemPopup>

// The scan page's torch switch (ActionClickListener5 kind 4): the one flag of the page's model that
// neither the camera-state listener nor the error observer reads; the page's other observer watches it.
val SportPickerViewModel.flashOn: ObservableBoolean
    get() = isDeleteVisible
