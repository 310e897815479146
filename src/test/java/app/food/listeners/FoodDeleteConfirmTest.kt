package app.food.listeners

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.bmi.ViewClickRouterExtra
import app.model.BadgeModel
import foodsearch.FoodSearchVm
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

/**
 * The food search page's delete confirmation (ViewClickRouterExtra kind 3, shown while the view model's flag is up):
 * its OK hands the row to the view model's delete (ModeSwitchSupplier kind 0), and its close puts the flag down again
 * (MultiActionClickHandler kind 0). The page stops at the binding mapper as it is made (README); the test raises the
 * flag's answer as the page's observer does.
 */
@RunWith(RobolectricTestRunner::class)
class FoodDeleteConfirmTest {

    @Test
    fun okDeletesTheRowAndClosingPutsTheFlagDown() {
        val controller = Robolectric.buildActivity(FoodSearchActivity::class.java)
        runCatching { controller.create() } // stops at the binding mapper (README)
        runCatching { controller.start().resume() }
        val page = controller.get()
        val vm = FoodSearchVm(SavedStateHandle())
        page.viewModel = vm
        vm.delDialog = vm.DelDialogContent().apply {
            dialogTitle = "t"; dialogMessage = "m"; action = 1
            item = BadgeModel().apply { itemId = "5"; foodId = "11" }
        }
        vm.loadingFlag.value = true

        ViewClickRouterExtra(page, 3).invoke(true)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.confirmDialog!!

        assertFalse(vm.recordRepo.isInitialized())
        dialog.onPositiveListener!!.invoke() // today's record goes to the record store (whose database name is hidden)
        assertTrue(vm.recordRepo.isInitialized())

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.loadingFlag.value!!)
    }
}
