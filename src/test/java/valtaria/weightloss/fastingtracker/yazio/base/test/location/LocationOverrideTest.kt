package valtaria.weightloss.fastingtracker.yazio.base.test.location

import android.view.View
import app.callbacks.EventFunction
import app.fasting.location.LocationRequester
import app.fasting.prefs.FastingPrefs
import app.handlers.DebugMenuClickListener
import app.location.items.ItemClickListener
import location.CachedLocation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity

/**
 * Location override (job 118): the debug hub opens the location page; tapping a city's row there leaves only that city
 * marked and stores its coordinates where the location requester reads its cached fix. (The page binds through the
 * app's mapper, which stops at hidden tags; the sun times computed from the fix stop at the solar calculator's hidden
 * constants, README.)
 */
@RunWith(RobolectricTestRunner::class)
class LocationOverrideTest {

    @After
    fun forget() {
        LocationRequester.cachedLocationJson = ""
    }

    @Test
    fun aPickedCityIsTheOnlyOneMarkedAndIsStored() {
        val debug = Robolectric.buildActivity(DebugActivity::class.java).get()
        DebugMenuClickListener(debug, 0).onClick(View(debug))
        val started = shadowOf(debug).nextStartedActivity
        assertEquals(LocationSettingsActivity::class.java.name, started.component!!.className)

        val page = Robolectric.buildActivity(LocationSettingsActivity::class.java, started).get()
        val rows = page.lazyAdapter.value.apply { items = page.locations; listener = EventFunction(page, 1) } // as onViewBound sets them
        ItemClickListener(rows, 4).onClick(null)
        ItemClickListener(rows, 11).onClick(null) // Rio de Janeiro
        assertEquals(listOf(11), page.locations.indices.filter { page.locations[it].selected })

        val stored = CachedLocation.parse(FastingPrefs.getInstance(page).lastLocationCoord)!!
        assertEquals(-22.903539, stored.latitude, 1e-9)
        assertEquals(-43.209587, stored.longitude, 1e-9)
    }
}
