package foodsearch

import android.view.View
import androidx.lifecycle.SavedStateHandle
import app.food.listeners.FoodDetailSelectionListener
import app.data.Food
import app.data.NutritionContent
import app.data.PortionContent
import item.DisplayItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity

/** Food detail: typing a portion count shows the serving's weight for it and each nutrient scaled from its per-100 g value. */
@RunWith(RobolectricTestRunner::class)
class FoodDetailPortionTest {

    @Test
    fun thePortionScalesWeightAndNutrients() {
        val vm = FoodDetailViewModel(SavedStateHandle())
        vm.foodRepo().update(Food().apply {
            name = "f1"; unit = "Milk"
            servings = arrayListOf(PortionContent(1f, "cup", null, null, 240f, 1, 1f, "g", null, null, 7))
            nutrition = arrayListOf(NutritionContent("n", null, null, "g", null, null, 0, 0f, 0f, 0f, 5f))
        })
        vm.setPortionInput(2f)

        assertEquals("2", vm.portionInput.value)
        assertEquals("480", vm.amountText.value) // two cups of 240 g
        assertEquals("cup", vm.unitName.value)
        val nutrient = vm.detailItems.value!!.filterIsInstance<DisplayItem>().single()
        assertEquals(4.8f, nutrient.ratio, 0.0001f)
        assertEquals("24 g", nutrient.amountText) // 5 g per 100 g x 480 g
    }

    /** A count the user typed differs from the serving's own amount: picking another serving keeps it (3 glasses). */
    @Test
    fun aTypedCountIsKeptWhenAnotherServingIsPicked() {
        val vm = FoodDetailViewModel(SavedStateHandle())
        vm.foodRepo().update(Food().apply {
            name = "f1"; unit = "Milk"; defaultUnitId = 7
            servings = arrayListOf(
                PortionContent(1f, "cup", null, null, 240f, 1, 1f, "g", null, null, 7),
                PortionContent(1f, "glass", null, null, 200f, 0, 1f, "g", null, null, 8)
            )
        })
        vm.refreshPortions()
        assertEquals("1", vm.portionInput.value)

        vm.portionInput.value = "3"
        SetChangeInputNumJob("3", vm).run() // what the amount field's watcher runs on the typed text
        val page = Robolectric.buildActivity(FoodDetailActivity::class.java).get()
        page.viewModel = vm
        FoodDetailSelectionListener(page).invoke(View(page), 1, vm.portionOptions.value!![1])

        assertEquals("3", vm.portionInput.value)
        assertEquals("600", vm.amountText.value)
        assertEquals("glass", vm.unitName.value)
    }
}
