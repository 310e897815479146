package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dialog.ActiveInfoDialog
import app.dialog.CommonDialog
import app.locale.getState
import app.databinding.SettingsBinding2
import app.fasting.prefs.FastingPrefs
import app.picker.TitledFragment
import app.util2.DebugTapCounter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import app.ezhealth.common.core.activity.PolicyActivity
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import valtaria.weightloss.fastingtracker.yazio.page.water.DrinkingWidgetActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity

/** The settings hub (job 85): opened through its own start, past the mapper's hidden root tag (the test hands it the
 *  binding of its own layout), its rows run the first commit's cases for them. */
@RunWith(RobolectricTestRunner::class)
class SettingHubTest {

    private fun hub(): SettingActivity = openHub(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()).get()

    private fun opens(hub: SettingActivity, row: View, page: Class<*>) {
        row.performClick()
        assertEquals(page.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }

    @Test
    fun rowsOpenTheirPages() {
        val hub = hub()
        val b = hub.binding!!
        opens(hub, b.rowOne, StartEndReminderActivity::class.java)
        opens(hub, b.rowTwo, PersonalDataActivity::class.java)
        opens(hub, b.rowThree, NotificationBarActivity::class.java)
        opens(hub, b.rowFour, MealTimeActivity::class.java)
        opens(hub, b.rowFive, WaterSettingActivity::class.java)
        opens(hub, b.rowSix, HealthUnavailableActivity::class.java) // no Health Connect client here
        opens(hub, b.rowSeven, DrinkingWidgetActivity::class.java)
        opens(hub, b.rowNine, FeedbackActivity::class.java)
        opens(hub, b.rowTwelve, PrivacyActivity::class.java)
        opens(hub, b.rowThirteen, DisclaimerActivity::class.java)
        opens(hub, b.rowSixteen, PolicyActivity::class.java)
    }

    /** Every row (and the premium footer) keeps a tappable height; the labelled rows show their pages' titles, and the
     *  restore icon has something to see. */
    @Test
    fun rowsCanBeSeenAndTapped() {
        val hub = hub()
        val b = hub.binding!!
        listOf(b.rowOne, b.rowTwo, b.rowThree, b.rowFour, b.rowFive, b.rowSix, b.rowSeven, b.rowEight, b.rowNine,
            b.rowTen, b.rowEleven, b.rowTwelve, b.rowThirteen, b.rowFourteen, b.rowFifteen, b.rowSixteen, b.footerLayout)
            .forEach { assertTrue(it.minimumHeight > 0) }
        mapOf(b.rowThree to R.string.string_7f12025e, b.rowFive to R.string.user_card_hydration_top_text,
            b.rowSeven to R.string.drinking_widget_guide, b.rowNine to R.string.compose_feedback,
            b.rowThirteen to R.string.string_7f120234, b.rowSixteen to R.string.privacy_policy)
            .forEach { (row, label) -> assertEquals(hub.getString(label), (row.getChildAt(0) as TextView).text.toString()) }
        assertNotNull(b.iconThree.drawable)
    }

    @Test
    fun unitRowSwitchesTheWeightUnit() {
        val hub = hub()
        val before = FastingPrefs.getInstance(hub).weightUnit
        hub.binding!!.rowTen.performClick()
        assertNotEquals(before, FastingPrefs.getInstance(hub).weightUnit)
    }

    @Test
    fun quickTapsOnTheDebugRowOpenTheDebugScreen() {
        DebugTapCounter.attemptCount = 0
        DebugTapCounter.lastTapTime = 0L
        val hub = hub()
        repeat(51) { hub.binding!!.rowFourteen.performClick() }
        assertEquals(DebugActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }

    @Test
    fun languageAndRateRowsShowTheirDialogs() {
        val hub = hub()
        hub.binding!!.rowEight.performClick()
        val languages = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(getState().languages.size, languages.listView.adapter.count)

        FastingPrefs.getInstance(hub).isAlreadyRateUs = false
        hub.binding!!.rowEleven.performClick()
        val rate = ShadowDialog.getLatestDialog()
        assertNotSame(languages, rate)
        assertTrue(rate.isShowing)
    }

    /** The permission-steps row (DebugActionHandler 5) shows the start-up step dialog and clears the row's dot. */
    @Test
    fun permissionRowShowsTheStepDialogAndClearsItsDot() {
        val hub = hub()
        var shown = false
        hub.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) { shown = shown || f is ActiveInfoDialog }
        }, false)
        hub.binding!!.rowFifteen.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shown)
        assertFalse(FastingPrefs.getInstance(hub).showActiveInfo)
    }

    /** The premium footer starts the billing core's purchase; with no store here it ends in the unavailable dialog. */
    @Test
    fun premiumFooterStartsThePurchase() {
        val hub = hub()
        hub.binding!!.footerLayout.performClick()
        for (wait in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (hub.supportFragmentManager.findFragmentByTag(CommonDialog.TAG) != null) break
            Thread.sleep(50)
        }
        assertNotNull(hub.supportFragmentManager.findFragmentByTag(CommonDialog.TAG))
    }

    /** The restore (ActivityActionHandler 6): loading shows, billing is queried, and with no purchase found the
     *  "recover" dialog is offered a second later and the loading is hidden; the user stays unpaid. */
    @Test
    fun restoreOffersRecoveryAndHidesTheLoading() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SettingActivity.instance(host)
        val page = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(host).nextStartedActivity)
        runCatching { page.create() } // stops at the mapper's hidden root tag; the page's lifecycle goes on
        page.start()
        val hub = page.get()
        hub.binding = SettingsBinding2(null, hub.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        hub.onViewBound()

        hub.binding!!.iconThree.performClick()
        assertTrue(hub.viewModel!!.loading.value!!)
        for (wait in 0 until 100) {
            if (hub.supportFragmentManager.fragments.any { it is TitledFragment }) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }

        assertTrue(hub.supportFragmentManager.fragments.any { it is TitledFragment })
        assertFalse(hub.viewModel!!.loading.value!!)
        assertFalse(PurchaseManager.getInstance(hub).isPremium())
    }
}

/** Opens the hub from [host] through its own start, past the mapper's hidden root tag (handing it its layout's binding). */
internal fun openHub(host: AppCompatActivity): ActivityController<SettingActivity> {
    SettingActivity.instance(host)
    val page = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(host).nextStartedActivity)
    runCatching { page.setup() } // stops at the mapper's hidden root tag, after setting the layout
    val activity = page.get()
    activity.binding = SettingsBinding2(null, activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    activity.onViewBound()
    return page
}
