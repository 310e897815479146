package app.food.listeners

import android.view.View
import androidx.lifecycle.SavedStateHandle
import app.data.Food
import app.model.FoodEntry
import app.text.StringDecoder
import foodsearch.FoodSearchVm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

/** A tapped search hit opens the food's detail page by the food's id (the row's id), not by its shown name. */
@RunWith(RobolectricTestRunner::class)
class FoodItemClickHandlerTest {
    @Test
    fun aTappedHitOpensItsFoodsDetail() {
        val page = Robolectric.buildActivity(FoodSearchActivity::class.java).get()
        val vm = FoodSearchVm(SavedStateHandle())
        page.viewModel = vm
        val row = vm.toPageItem(Food().apply { name = "11"; unit = "Pineapple" }, 0, 1, 0, null)

        FoodItemClickHandler(page).invoke(View(page), 0, 1, FoodEntry().apply { items = arrayListOf(row) })
        val detail = shadowOf(page).nextStartedActivityForResult
        assertEquals(FoodDetailActivity::class.java.name, detail.intent.component!!.className)
        val args = detail.intent.getSerializableExtra(StringDecoder.decode("", "")) as FoodDetailActivity.PageArgs
        assertEquals("11", args.foodId)
    }
}
