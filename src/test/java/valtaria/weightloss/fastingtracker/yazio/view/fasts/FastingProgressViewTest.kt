package valtaria.weightloss.fastingtracker.yazio.view.fasts

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import java.time.Duration

/** The fasting ring (job 17): its fire view shows the no-fire icon before the fast's 10 hour mark and the fire from
 *  then on (after the icon's fade), and hides for a plan shorter than 10 hours. */
@RunWith(RobolectricTestRunner::class)
class FastingProgressViewTest {

    @Test
    fun theFireShowsFromTheTenthHour() {
        val hour = 3_600_000L
        val ring = FastingProgressView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), null)
        ring.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        ring.layout(0, 0, 800, 800)
        val fire = ring.findViewById<View>(R.id.fastingProgressViewCountdownFire)
        val noFire = ring.findViewById<View>(R.id.fastingProgressViewNoFire)
        val flame = ring.findViewById<View>(R.id.dashboardTimeFire)

        ring.updateProgress(5 * hour, 16 * hour)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(fire.visibility, noFire.visibility, flame.visibility))

        ring.updateProgress(11 * hour, 16 * hour)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), listOf(fire.visibility, noFire.visibility, flame.visibility))

        ring.updateProgress(5 * hour, 8 * hour)
        assertEquals(View.GONE, fire.visibility)
    }
}
