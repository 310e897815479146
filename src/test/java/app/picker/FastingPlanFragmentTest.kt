package app.picker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.callbacks.ActivityActionHandler
import app.databinding.FastingCardBinding
import app.databinding.FastingPlanProgressBinding
import app.databinding.PlanNameBinding
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import app.text.StringDecoder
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
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastSelectActivity
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops
import java.time.Duration
import valtaria.weightloss.fastingtracker.yazio.layOutAndDraw

/**
 * The start-a-fast picker opens on the user's saved plan (marked current); its custom-plan row opens the quick fast
 * list, and the plan the list returns becomes the one the picker starts (marked "select", as it is not the current one).
 */
@RunWith(RobolectricTestRunner::class)
class FastingPlanFragmentTest {
    private val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val settings = AppSettings.getInstance(page)
    private val saved = Pair(settings.fastingPlanType, FastingPrefs.getInstance(page).guideSelectedFastingName)
    private val savedLog = Pair(FastingPrefs.getInstance(page).savedCurrentLan, FastingPrefs.getInstance(page).fastingStartPlanEvent)

    @After
    fun restore() {
        settings.fastingPlanType = saved.first
        FastingPrefs.getInstance(page).guideSelectedFastingName = saved.second
        FastingPrefs.getInstance(page).savedCurrentLan = savedLog.first
        FastingPrefs.getInstance(page).fastingStartPlanEvent = savedLog.second
    }

    @Test
    fun backKeyLogsTheCloseInThePlanEventsNotInTheSavedLanguage() {
        val prefs = FastingPrefs.getInstance(page)
        prefs.savedCurrentLan = "en"
        prefs.fastingStartPlanEvent = ""
        val dialog = FastingPlanFragment()
        dialog.show(page.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("en", prefs.savedCurrentLan)
        assertEquals("fasting_close#", prefs.fastingStartPlanEvent)
    }

    @Test
    fun listResultBecomesThePickedPlan() {
        settings.fastingPlanType = FastingPlanType.QUICK_FAST_16_8.name
        FastingPrefs.getInstance(page).guideSelectedFastingName = FastingPlanType.QUICK_FAST_16_8.name
        val dialog = FastingPlanFragment()
        dialog.show(page.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FastingPlanType.QUICK_FAST_16_8, dialog.selectedPlanType)
        assertEquals(page.getString(R.string.fasting_plan_current), dialog.planStatus.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's click debounce
        dialog.customPlanRow.performClick()
        val list = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(QuickFastSelectActivity::class.java.name, list.component!!.className)
        val result = Intent().putExtra(StringDecoder.decode("", ""), FastingPlanType.QUICK_FAST_18_6)
        shadowOf(page).receiveResult(list, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(FastingPlanType.QUICK_FAST_18_6, dialog.selectedPlanType)
        assertEquals(page.getString(R.string.fasting_plan_select), dialog.planStatus.text.toString())
    }

    /** The quick-fast list (job 21), opened for a result as the custom row opens it (ActionFunction 2, the flag true):
     *  the page stops at its binding (README); a plan picked on it (its list's handler, ActivityActionHandler kind 2)
     *  goes back as the result and the list closes. */
    @Test
    fun theQuickFastListHandsThePickedPlanBack() {
        val open = Intent(page, QuickFastSelectActivity::class.java).putExtra(StringDecoder.decode("", ""), true)
        val controller = Robolectric.buildActivity(QuickFastSelectActivity::class.java, open)
        val stop = runCatching { controller.create() }.exceptionOrNull()
        assertEquals("layout/activity_quick_fast_select_0", stop?.message)
        val list = controller.get()

        ActivityActionHandler(list, 2)(FastingPlanType.QUICK_FAST_18_6)
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals(FastingPlanType.QUICK_FAST_18_6, shadowOf(list).resultIntent.getSerializableExtra(StringDecoder.decode("", "")))
    }

    /** The quick-fast list (job 21) past the mapper's stops: laid out and drawn, it shows the current plan's card, the
     *  headlines and the other plans as rows (FastingPlanAdapter's three row layouts), each shorter than the list. */
    @Test
    fun theQuickFastPageListsItsPlans() = pastTheMapperStops {
        val list = Robolectric.buildActivity(QuickFastSelectActivity::class.java).setup().get()
        val page = list.window.decorView
        layOutAndDraw(page)
        val rows = list.binding!!.list
        val shown = (0 until rows.childCount).map { rows.getChildAt(it) }
        assertTrue(shown.size > 2)
        shown.forEach { assertTrue(it.height in 1 until rows.height) }
        val kinds: List<Class<*>> = shown.map { DataBindingUtil.getBinding<ViewDataBinding>(it)!!.javaClass }
        assertEquals(FastingPlanProgressBinding::class.java, kinds[0])
        assertTrue(PlanNameBinding::class.java in kinds && FastingCardBinding::class.java in kinds)
    }
}
