package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.databinding.SettingsBinding2
import app.fasting.prefs.FastingPrefs
import app.picker.TitledFragment
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import java.util.concurrent.TimeUnit

/** The settings hub's delete-all-data job: its confirm (SkipSummaryAction 8) wipes the local data and restarts the app. */
@RunWith(RobolectricTestRunner::class)
class SettingDeleteAllDataTest {
    // the handler Crashlytics hands on to: the JVM's, or one that prints as the JVM does (with none, Crashlytics ends the VM)
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler() ?: Thread.UncaughtExceptionHandler { _, e -> e.printStackTrace() }

    @After
    fun reset() {
        // Crashlytics (which the wipe reports to) installs its handler in the background: wait for it, then drop it
        for (wait in 0 until 100) {
            if (Thread.getDefaultUncaughtExceptionHandler()?.javaClass?.name.orEmpty().contains("crashlytics")) break
            Thread.sleep(50)
        }
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
        FirebaseApp.clearInstancesForTest()
    }

    private fun hub(): SettingActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(host) // as FirebaseInitProvider does: the wipe reports its failures to Crashlytics
        SettingActivity.instance(host)
        val page = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(host).nextStartedActivity)
        runCatching { page.setup() } // stops at the mapper's hidden root tag, after setting the layout
        val activity = page.get()
        activity.binding = SettingsBinding2(null, activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        activity.onViewBound()
        page.start().resume() // so that its dialogs build their views
        return activity
    }

    @Test
    fun confirmedDeleteWipesTheSettingsAndRestartsTheApp() {
        val hub = hub()
        val prefs = FastingPrefs.getInstance(hub)
        val unit = prefs.weightUnit
        hub.binding!!.rowTen.performClick() // the unit row switches the stored weight unit
        assertNotEquals(unit, prefs.weightUnit)

        hub.binding!!.labelTwo.performClick()
        ShadowLooper.idleMainLooper()
        val confirm = hub.supportFragmentManager.fragments.filterIsInstance<TitledFragment>().single()
        confirm.requireView().findViewById<View>(R.id.save_tv).performClick()

        var restart: Intent? = null
        for (wait in 0 until 100) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            restart = shadowOf(hub).peekNextStartedActivity()
            if (restart != null) break
            Thread.sleep(50)
        }
        assertNotNull(restart)
        assertEquals(SplashActivity::class.java.name, restart!!.component!!.className)
        assertEquals(unit, prefs.weightUnit)
    }
}
