package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.fasting.prefs.FastingPrefs
import app.model.WeightUnit
import app.util2.isImperialCountry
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
        return openHub(host).start().resume().get() // resumed, so that its dialogs build their views
    }

    @Test
    fun confirmedDeleteWipesTheSettingsAndRestartsTheApp() {
        val hub = hub()
        val prefs = FastingPrefs.getInstance(hub)
        val unit = WeightUnit.fromValue(isImperialCountry()) // the store's default
        if (prefs.weightUnit == unit) hub.binding!!.rowTen.performClick() // the unit row switches the stored weight unit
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
