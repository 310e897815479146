package valtaria.weightloss.fastingtracker.yazio.page.fasts

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.prefs.FastingPlanManager
import app.prefs.startedFast
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/** Adding a past fast: a time picked inside the fast that is running now is "in scope" of it (the dialog then asks
 *  instead of taking it); times before that fast, in the future, or while no fast runs are free. */
@RunWith(RobolectricTestRunner::class)
class CreateFastRecordDialogActivityTest {

    private val hour = 3_600_000L
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        FastingPlanManager.instance = null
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
}
