package valtaria.weightloss.fastingtracker.yazio.page.water

import android.view.View
import app.picker.DisplayMode
import app.picker.InputWaterCapacityDialog
import app.ui.ViewActionFunction
import app.water.WaterCapacityListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

/**
 * The water page's total (intake / goal) opens the daily goal entry (SelectionFunction 6): it loads the day's water
 * data, which stops at the water store's hidden database name; behind it the page's goal dialog (ViewActionFunction 6)
 * opens on the day's goal, not its intake, and saves through WaterCapacityListener.
 */
@RunWith(RobolectricTestRunner::class)
class WaterGoalEntryTest {
    @Test
    fun totalOpensTheGoalEntryOnTheDaysGoal() {
        val page = Robolectric.buildActivity(WaterActivity::class.java).setup().get()
        val stop = assertThrows(IllegalArgumentException::class.java) {
            page.findViewById<View>(R.id.waterTotalText).performClick()
        }
        assertTrue(stop.message!!.contains("empty name"))

        val day = WaterRepository.WaterDataVo().apply { totalIntake = 500; dailyGoal = 2400 }
        ViewActionFunction(page, 6).invoke(day)
        runCatching { page.supportFragmentManager.executePendingTransactions() } // its kg/lb switch stops at the mapper
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<InputWaterCapacityDialog>().single()
        assertEquals(2400, dialog.currentValue)
        assertEquals(DisplayMode.GOAL, dialog.mode)
        assertTrue(dialog.listener is WaterCapacityListener)
    }
}
