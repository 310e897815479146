package valtaria.weightloss.fastingtracker.yazio.base.test.food

import android.view.View
import app.bmi.ItemClickListener
import app.data.Food
import app.food.search.FoodItemAdapter
import app.food.search.ItemModel
import app.food.search.OpenFoodDetailAction
import app.text.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity

/**
 * The food API test page (job 118): it stops at the binding mapper (README) after its view model is made; a tap on
 * one of the listed foods (its adapter's row click) opens that food's detail page by the food's id.
 */
@RunWith(RobolectricTestRunner::class)
class FoodTestPageTest {
    @Test
    fun aTappedFoodOpensItsDetail() {
        val controller = Robolectric.buildActivity(FoodTestActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull() // the binding mapper's hidden root tag
        assertEquals("layout/layout_7f0d00df_0", stop?.message)
        val page = controller.get()
        page.viewModel!!.foodItems.value = listOf(
            ItemModel().apply { food = Food().apply { name = "7" } },
            ItemModel().apply { food = Food().apply { name = "11" } },
        )
        val adapter = FoodItemAdapter().apply { onItemClick = OpenFoodDetailAction(page) }

        ItemClickListener(adapter, 1).onClick(View(page))
        val detail = shadowOf(page).nextStartedActivity
        assertEquals(FoodDetailActivity::class.java.name, detail.component!!.className)
        val args = detail.getSerializableExtra(StringDecoder.decode("", "")) as FoodDetailActivity.PageArgs
        assertEquals("11", args.foodId)
    }
}
