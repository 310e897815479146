package app.flow

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import app.action.DailyFastingViewHolder
import app.databinding.FastingStatusBinding3
import app.health.HealthPreferences
import app.lambda.SlotTwo
import app.lambda.SlotSeven
import app.util2.TrialGate
import foodsearch.HealthSyncViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import valtaria.weightloss.fastingtracker.yazio.view.fastsstatus.FastingStatusProgressItemView
import java.time.Duration
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import java.util.Calendar

/**
 * Daily tab (job 5) in the main shell (job 4): the day picked on the daily tab (a yyyyMMdd code) reaches the main
 * view model as that day's midnight, where the quick-add menu reads the date it shows and records for.
 * MainActivity is created up to its binding stop (README), which is after its view model exists.
 */
@RunWith(RobolectricTestRunner::class)
class DailyDateToMainTest {

    @Test
    fun pickedDayBecomesTheMainSelectedDate() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        runCatching { controller.create() }
        val main = controller.get()

        val daily = main.fragments[0] as HomeDailyFragment
        attach(main, daily)
        daily.selectDate(20240305L)

        val midnight = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 5) }.timeInMillis
        assertEquals(20240305L, daily.selectedDate)
        assertEquals(midnight, main.viewModel!!.selectedId)
    }

    /**
     * A refresh runs the first commit's routine (UiActionHandler 2): the lucky-draw card stays off the list while the
     * promotion can't show (an unpaid user with the guide's permission dot unset here).
     */
    @Test
    fun refreshLeavesTheLuckyDrawCardOutWhenThePromotionCantShow() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val daily = HomeDailyFragment()
        attach(host, daily)
        daily.viewModel = HealthSyncViewModel()
        assertFalse(TrialGate.canShowPromo())

        daily.refreshData()

        val cards = daily.viewModel!!.pageItems.value!!
        assertTrue(cards.isNotEmpty())
        assertTrue(cards.none { it is SlotSeven })
    }

    /** The fasting card's click (FastingResultClickAction): on a past day without a fast it opens the page that adds one. */
    @Test
    fun fastingCardClickOnAPastDayWithoutAFastAddsOne() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val daily = HomeDailyFragment()
        attach(host, daily)
        daily.selectedDate = 20240305L
        val card = View(host)
        val binding = object : FastingStatusBinding3(object : DataBindingComponent {}, card, null, null, null, null, null,
            null, null, null, null, null, null, null, null, FastingStatusProgressItemView(host, null), null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        val holder = DailyFastingViewHolder(card, daily, SlotTwo(), binding)
        holder.fastingData = FastingVo()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

        card.performClick()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(CreateFastRecordDialogActivity::class.java.name, started.component!!.className)
    }

    /** The fasting card's start and end rows (ClickActionListener's and ClickDispatcher2's last cases, set as the card
     *  shows its fast) open the saved fast in the result page. */
    @Test
    fun fastingCardStartAndEndRowsOpenTheSavedFast() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val daily = HomeDailyFragment()
        attach(host, daily)
        val card = View(host)
        fun text() = AppCompatTextView(host)
        val start = ConstraintLayout(host)
        val end = ConstraintLayout(host)
        val binding = object : FastingStatusBinding3(object : DataBindingComponent {}, card, null, null, null, null, null,
            text(), text(), text(), text(), null, start, end, null, FastingStatusProgressItemView(host, null), null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        val holder = DailyFastingViewHolder(card, daily, SlotTwo(), binding)
        val now = System.currentTimeMillis()
        holder.showFastingState(FastingVo(id = 7L, fastingStartTime = now - 57_600_000L, fastingEndTime = now))

        for (row in listOf(start, end)) {
            row.performClick()
            assertEquals(ResultActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        }
    }

    /** Adds the tab to its host; its view stops at the daily layout's hidden root tag (README), after it is attached. */
    private fun attach(host: AppCompatActivity, daily: HomeDailyFragment) {
        runCatching { host.supportFragmentManager.beginTransaction().add(daily, null).commitNow() }
    }

    /** The Health Connect permission result is handed to the repository as the Mine tab's twin does; at this SDK (35)
     *  a result counts as one more prompt (GoogleHealthHelper.onPermissionsGranted). */
    @Test
    fun permissionResultReachesTheRepository() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val granted = setOf("android.permission.health.READ_STEPS")
        runBlocking { DailyCreateCoroutine(HomeDailyFragment(), granted).invoke(activity) }
        assertEquals(1, HealthPreferences.getPreferences(activity).getInt(HealthPreferences.secondaryKey, 0))
    }
}
