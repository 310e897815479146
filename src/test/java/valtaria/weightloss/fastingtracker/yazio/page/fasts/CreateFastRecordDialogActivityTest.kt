package valtaria.weightloss.fastingtracker.yazio.page.fasts

import android.app.Application
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.databinding.CreateRecordFastingBinding
import app.datacache.PlanFactory
import app.fasting.ui.TimeSelectListener2
import app.picker.ValueFragment
import app.prefs.FastingHistoryRepository
import app.prefs.FastingPlanManager
import app.prefs.startedFast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.view.fasts.CreateRecordFastingTimeSelectView

/** Adding a past fast: a time picked inside the fast that is running now is "in scope" of it (the dialog then asks
 *  instead of taking it); times before that fast, in the future, or while no fast runs are free. */
@RunWith(RobolectricTestRunner::class)
class CreateFastRecordDialogActivityTest {

    private val hour = 3_600_000L
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        FastingPlanManager.instance = null
        FastingHistoryRepository.instance = null
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun aTimeInsideTheRunningFastIsInItsScope() {
        val dialog = Robolectric.buildActivity(CreateFastRecordDialogActivity::class.java).get()
        val now = System.currentTimeMillis()
        FastingPlanManager.instance =
            startedFast(context, FastingPlanType.QUICK_FAST_16_8, now - 5 * hour).apply { updateProcessingState(context) }
        assertTrue(CreateFastRecordDialogActivity.isTimeInScope(dialog, now - 2 * hour))
        assertFalse(CreateFastRecordDialogActivity.isTimeInScope(dialog, now - 6 * hour))
        assertFalse(CreateFastRecordDialogActivity.isTimeInScope(dialog, now + hour))

        FastingPlanManager.instance!!.cancel(context)
        assertFalse(CreateFastRecordDialogActivity.isTimeInScope(dialog, now - 2 * hour))
    }

    /** A start picked inside the running fast: when the asking picker closes, the selector it was picked on (the one
     *  TimeSelectListener2 listens to, endTimeSelect) goes back to the plan's start, as that listener's overlap
     *  dialog does (DispatchAction 0), and the other selector keeps its time but may go no earlier than that start.
     *  The page is created up to its binding stop (README). */
    @Test
    fun aStartInsideTheRunningFastPutsItsOwnSelectorBack() {
        val now = System.currentTimeMillis()
        FastingPlanManager.instance =
            startedFast(context, FastingPlanType.QUICK_FAST_16_8, now - 5 * hour).apply { updateProcessingState(context) }
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val controller = Robolectric.buildActivity(CreateFastRecordDialogActivity::class.java)
        runCatching { controller.create() }
        val dialog = controller.get()
        val startSelect = CreateRecordFastingTimeSelectView(dialog, null)
        val endSelect = CreateRecordFastingTimeSelectView(dialog, null)
        dialog.binding = object : CreateRecordFastingBinding(null, View(dialog), null, AppCompatImageView(dialog), null, null,
            null, null, startSelect, endSelect, null, null, null, null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        val plan = PlanFactory.createPlan(dialog, FastingPlanType.QUICK_FAST_CUSTOM, now - 30 * hour)

        TimeSelectListener2(dialog, plan).onTimeSelected(now - 2 * hour)
        dialog.supportFragmentManager.executePendingTransactions()
        val picker = dialog.supportFragmentManager.fragments.filterIsInstance<ValueFragment>().single()
        picker.dismissCallback!!.invoke(picker)

        assertEquals(plan.periods[0].startTime, endSelect.selectedTime)
        assertEquals(0L, startSelect.selectedTime)
        assertEquals(plan.periods[0].startTime, startSelect.minTimeScope)
    }
}
