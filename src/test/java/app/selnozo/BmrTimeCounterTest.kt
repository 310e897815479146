/*
 * A BmrTimeCounter gets a job only when its start falls today: a start of now yields one, and a
 * start 48 hours back yields null. Both share a scope that is cancelled at the end, which stops
 * the job started for today.
 */
package app.selnozo

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BmrTimeCounterTest {
    @Test
    fun countsHoursOnlyForADayStartedToday() {
        val scope = CoroutineScope(Job())
        assertNotNull(BmrTimeCounter(System.currentTimeMillis(), scope) {}.job)
        assertNull(BmrTimeCounter(System.currentTimeMillis() - 2 * 86_400_000L, scope) {}.job)
        scope.cancel()
    }
}
