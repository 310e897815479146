/*
 * Checks GoogleFitServiceHelper as a lifecycle observer. The shadow application is given the
 * binder to return for GoogleFitSyncService, and the helper is attached before the activity is
 * created. The test then checks that creation connects the helper and that destruction leaves an
 * unbound connection on record.
 */
package valtaria.weightloss.fastingtracker.yazio.fit

import android.content.ComponentName
import android.content.Intent
import androidx.activity.ComponentActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.service.GoogleFitSyncService

/** A page that observes GoogleFitServiceHelper binds the Google Fit sync service while it lives and unbinds when it ends. */
@RunWith(RobolectricTestRunner::class)
class GoogleFitServiceHelperTest {

    @Test
    fun bindsTheSyncServiceForThePagesLifetime() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java)
        val page = controller.get()
        val service = Robolectric.buildService(GoogleFitSyncService::class.java).create().get()
        // Pairs the sync service's component name with the real service's binder, so the helper's
        // bind request is answered with it.
        shadowOf(page.application).setComponentNameAndServiceForBindService(
            ComponentName(page, GoogleFitSyncService::class.java), service.onBind(Intent()))
        var connected: GoogleFitServiceHelper? = null
        val helper = GoogleFitServiceHelper { connected = it }
        page.lifecycle.addObserver(helper)

        controller.create()
        // The connection callback is delivered through the main looper, so the looper must be
        // idled before connected is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertSame(helper, connected)
        controller.destroy()
        assertTrue(shadowOf(page.application).unboundServiceConnections.isNotEmpty())
    }
}
