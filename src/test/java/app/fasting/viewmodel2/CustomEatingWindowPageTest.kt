package app.fasting.viewmodel2

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.fasting.prefs.FastingPrefs
import app.fasting.state.FastingState
import app.prefs.FastingPlanManager
import app.prefs.startedFast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/**
 * Eating window, custom plan (job 20; CustomPlanProcessingAfterFragment's view model, the page stops at its binding):
 * when a custom fast turns into its eating window the page is marked for a redraw and names the custom plan; the
 * next-fast line shows the default text while no reminder time is set.
 */
@RunWith(RobolectricTestRunner::class)
class CustomEatingWindowPageTest {
    private val hour = 3_600_000L
    private val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val savedState = FastingPrefs.get(page).fastingProcessingVo

    @After
    fun tearDown() {
        FastingPlanManager.instance = null
        FastingPrefs.get(page).fastingProcessingVo = savedState
    }

    @Test
    fun theWindowAfterACustomFastNamesItsPlan() {
        val store = ViewModelStore()
        val window = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[FastingSummaryViewModel::class.java]
        try {
            window.ready = false
            FastingPlanManager(page).apply {
                FastingPlanManager.instance = this
                val fasted = startedFast(page, FastingPlanType.QUICK_FAST_CUSTOM, System.currentTimeMillis() - 17 * hour)
                    .apply { updateProcessingState(page) }
                state = FastingState.IDLE; quickPending = true
                updateAfterProcessing(page, fasted.buildRecord(), true)
            }
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(FastingPlanManager.instance!!.isEating())
            assertTrue(window.ready)
            assertEquals(page.getString(2131886446), window.planLabel.value)
            window.refreshEndText(page)
            assertEquals(page.getString(R.string.text_default_teminal), window.endTimeText.value)
        } finally {
            store.clear()
        }
    }
}
