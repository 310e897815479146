package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.picker.WeightInputDialog2
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.ralvelor.RalveLorListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase

/**
 * The weight settings page's start-weight row (past the mapper's hidden root tag): the first commit's case for it
 * (app.picker.ClickDispatcher 4) reads the saved start weight off the main thread and opens the weight dialog on it
 * (DispatchLambda 7), whose result the page's RalveLorListener stores as the start weight. The weight store runs on an
 * in-memory database in place of its hidden-named one.
 */
@RunWith(RobolectricTestRunner::class)
class WeightSettingsStartWeightTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val settings = AppSettings.getInstance(context)
    private val startWeight = settings.getStartWeight()

    @After
    fun restore() {
        settings.setFloatValue(startWeight)
        WeightRepository.instance = null
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun startWeightRowOpensTheWeightDialogOnTheSavedStartWeight() {
        settings.setFloatValue(72.5f)
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val controller = Robolectric.buildActivity(RalveLorSettingActivity::class.java)
        runCatching { controller.create() } // stops at the mapper's hidden root tag, after setting the layout
        val page = controller.get()
        page.onViewBound()
        page.findViewById<View>(2131364145).performClick()

        var entry: WeightInputDialog2? = null
        val until = System.currentTimeMillis() + 5_000L
        while (entry == null && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            runCatching { page.supportFragmentManager.executePendingTransactions() }
            entry = page.supportFragmentManager.fragments.filterIsInstance<WeightInputDialog2>().singleOrNull()
        }
        assertEquals(72.5f, entry!!.weight, 1e-4f)
        assertEquals(2131887639, entry.titleRes)
        assertTrue(entry.listener is RalveLorListener)
    }
}
