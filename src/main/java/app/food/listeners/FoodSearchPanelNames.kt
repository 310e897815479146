package app.food.listeners

import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CardLayoutBinding
import app.model.BadgeModel
import foodsearch.FoodSearchVm
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

// The food search page's add panel (FoodSearchBinding.tabHeader) under the names FoodItemClickHandler uses: the
// root frame it shows, the sliding card in it, and the four option views it wires.
internal val CardLayoutBinding.frame: FrameLayout get() = frameLayout
internal val CardLayoutBinding.itemContainer: ConstraintLayout get() = layout
internal val CardLayoutBinding.badgeImage: ImageView get() = imageView
internal val CardLayoutBinding.endIndicator: View get() = secondView
internal val CardLayoutBinding.topDivider: View get() = thirdView
internal val CardLayoutBinding.background: View get() = fourthView

// the panel's slide-in animation is the page's menu animation (ValueProvider kind 4)
@Suppress("UNCHECKED_CAST")
internal val FoodSearchActivity.slideInAnim: Lazy<Animation>
    get() = searchAdapterLazy as Lazy<Animation>

// a row's serving index (the record's or the food's default unit)
internal val BadgeModel.portionIndex: Int get() = servingType

// a keyword row puts its keyword into the search box; the box's two-way binding runs the search
internal fun FoodSearchVm.applyName(name: String) {
    searchInput.value = name
}
