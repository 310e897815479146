package valtaria.weightloss.fastingtracker.yazio.iap

import android.view.View
import app.callbacks.DebugWaterAction
import app.handlers.ActionCallbackFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The value-point paywall (job 97): the page stops at the binding mapper (README) after its view model is made; its
 * plan tap selects the second plan of the view model's list, and its close leaves the page.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumValuePointTest {
    @Test
    fun aPlanTapSelectsTheSecondPlanAndCloseLeavesThePage() {
        val controller = Robolectric.buildActivity(PremiumValuePointActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull() // the binding mapper's hidden root tag
        assertEquals("layout/activity_premium_value_point_0", stop?.message)
        val page = controller.get()
        val vm = page.viewModel!!
        vm.updateAmountList(page.isDiscounted()) // the plans the page lists once bound
        val plans = vm.amountList.value!!
        assertEquals(-1, vm.getSelectedType())

        ActionCallbackFunction(page, 2).invoke(View(page))
        assertEquals(plans[1].subScribeType, vm.getSelectedType())
        assertFalse(plans[0].isSelect)

        DebugWaterAction(page, 2).invoke(View(page))
        assertTrue(page.isFinishing)
    }
}
