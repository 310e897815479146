package app.fasting.viewmodel

import androidx.test.core.app.ApplicationProvider
import app.callbacks.SyncTimeCache
import app.fasting.prefs.FastingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manual calorie budget page (job 66, CounterViewModel): it shows the budget set before; a budget switched on
 *  without an amount is switched off when the page ends, so the day's goal falls back to the plan (the switch's
 *  first-commit setter, app.handlers.ClickDispatcher's last case, notes the change for the cloud restore). */
@RunWith(RobolectricTestRunner::class)
class CalorieBudgetPageTest {
    private val prefs get() = FastingPrefs.getInstance(ApplicationProvider.getApplicationContext())

    @After
    fun reset() {
        prefs.customCaloryOfDay = 0
        prefs.useCustomCalorie = false
    }

    @Test
    fun showsTheBudgetAndDropsAnEmptyOne() {
        prefs.customCaloryOfDay = 1800
        prefs.useCustomCalorie = true
        val page = CounterViewModel().apply { onViewBound(); onStart2() }
        assertEquals("1800", page.badgeText.value)
        assertTrue(prefs.useCustomCalorie)

        prefs.customCaloryOfDay = 0
        val times = SyncTimeCache.getInstance(ApplicationProvider.getApplicationContext()).times
        times.remove("custom_calorie_budget_switch")
        val empty = CounterViewModel().apply { onViewBound(); onStart2() }
        assertEquals("", empty.badgeText.value)
        assertFalse(prefs.useCustomCalorie)
        assertNotNull(times["custom_calorie_budget_switch"])
    }
}
