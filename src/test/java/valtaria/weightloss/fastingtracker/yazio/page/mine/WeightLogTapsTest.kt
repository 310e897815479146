package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.TimeLineVo
import app.data.WeightRecord2
import app.databinding.WeightFragmentBinding
import app.fasting.prefs.FastingPrefs
import app.model.WeightUnit
import app.picker.UnitInputDialog
import app.picker.WeightInputDialog
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.ui.adapter.LogAdapter
import dialog.WeightDatePickerDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone

/**
 * The weight log's taps (past the mapper's hidden root tag, so the test hands the page its binding): the top bar's
 * right button opens the weight settings; a weight row of the history opens the weight entry on the row's day, saving
 * through the page; the date label opens the date picker on the page's day; the goal row opens the target weight entry
 * on the saved target. The two entries stop at the mapper as their kg/lb switch inflates (README), after being added.
 */
@RunWith(RobolectricTestRunner::class)
class WeightLogTapsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = FastingPrefs.getInstance(context)
    private val target = prefs.userTargetWeightInput
    private val unit = AppSettings.getInstance(context).weightUnit

    @After
    fun restore() {
        prefs.userTargetWeightInput = target
        AppSettings.getInstance(context).weightUnit = unit
    }

    private fun page(): RalveLorActivity {
        val controller = Robolectric.buildActivity(RalveLorActivity::class.java)
        runCatching { controller.setup() } // stops at the mapper's hidden root tag, after setting the layout
        val page = controller.get()
        page.binding = WeightFragmentBinding(null, page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        page.onViewBound()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the click debounce
        return page
    }

    private inline fun <reified T> RalveLorActivity.shown(): T {
        runCatching { supportFragmentManager.executePendingTransactions() }
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun settingsButtonOpensTheWeightSettings() {
        val page = page()
        page.findViewById<View>(2131363383).performClick()
        assertEquals(RalveLorSettingActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun weightRowOpensTheEntryOnItsDay() {
        val page = page()
        val record = WeightRecord2(20240315L, 70.5f, false, 0L)
        page.historyAdapter.items = listOf(TimeLineVo(6, record.toMillis(true), "", record))
        val row = page.historyAdapter.onCreateViewHolder(FrameLayout(page), 6) as LogAdapter.WeightHolder
        page.historyAdapter.onBindViewHolder(row, 0)
        row.container.performClick()

        val entry = page.shown<WeightInputDialog>()
        assertEquals(record.toMillis(true), entry.timestamp)
        assertTrue(entry.listener is RalveLorActivity.WeightChangeListener)
    }

    @Test
    fun dateLabelOpensThePickerOnThePagesDay() {
        val page = page()
        page.selectedDate = 20240315L
        page.findViewById<View>(R.id.tv_date).performClick()

        val day = Calendar.getInstance(TimeZone.getTimeZone("GMT")).apply { clear(); set(2024, Calendar.MARCH, 15) }
        assertEquals(day.timeInMillis, page.shown<WeightDatePickerDialog>().selectedTime)
    }

    @Test
    fun goalRowOpensTheTargetEntry() {
        AppSettings.getInstance(context).weightUnit = WeightUnit.KG
        prefs.userTargetWeightInput = 62.5f
        val page = page()
        page.findViewById<View>(R.id.ll_goal).performClick()

        val entry = page.shown<UnitInputDialog>()
        assertEquals(62.5f, entry.initialValue, 1e-4f)
        assertSame(page, entry.pendingTask!!.activity)
    }

    /** The weight entry converts what was typed when the other unit is picked: 80 kg reads 176.37 lb, not 80 lb. On a
     *  page of its own, past the mapper's stops, with the weight store on an in-memory database in place of its
     *  hidden-named one. */
    @Test
    fun entryConvertsTheTypedWeightToTheOtherUnit() {
        AppSettings.getInstance(context).weightUnit = WeightUnit.KG
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        WeightRepository.instance = null
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(host, AppDatabase::class.java).allowMainThreadQueries().build()
        try {
            val entry = WeightInputDialog()
            entry.showDialog(host.supportFragmentManager)
            pastTheMapperStops { host.supportFragmentManager.executePendingTransactions() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the click debounce
            entry.valueInput.setText("80")
            entry.unitSelector.binding!!.firstText.performClick()
            assertEquals(176.37f, entry.valueInput.text.toString().toFloatOrNull() ?: 0f, 0.1f)
        } finally {
            WeightRepository.instance = null
            AppDatabase.instance?.close()
            AppDatabase.instance = null
        }
    }
}
