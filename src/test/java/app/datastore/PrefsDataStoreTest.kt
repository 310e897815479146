package app.datastore

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.fasting.prefs.FastingPrefs
import app.prefs.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The preferences stores' data store (PrefsBase.dataStore, built by ActionDispatcher 0): a named store keeps what is
 *  written to it; the settings store, whose name is hidden, stops at the store's name check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsDataStoreTest {

    @Test
    fun namedStoreKeepsItsValuesAndANamelessStoreStops() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = FastingPrefs(context)
        prefs.whenMostHungry = 3
        assertEquals(3, prefs.whenMostHungry)
        assertThrows(IllegalStateException::class.java) { SettingsStore.getInstance(context).articleHiddenIds }
    }
}
