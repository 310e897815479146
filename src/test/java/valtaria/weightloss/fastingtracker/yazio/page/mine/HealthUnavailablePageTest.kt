package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.os.Looper
import android.view.LayoutInflater
import app.databinding.CardBinding4
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * "Health Connect not available" page (job 51): it binds through the mapper (README: hidden root tags), so the test
 * hands it the binding the mapper makes for its layout past that check; its button closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class HealthUnavailablePageTest {

    @Test
    fun buttonClosesThePage() {
        val page = Robolectric.buildActivity(HealthUnavailableActivity::class.java).get()
        page.binding = CardBinding4(null, LayoutInflater.from(page).inflate(page.getLayoutId(), null, false))
        page.onViewBound()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(page.isFinishing)

        page.binding!!.iconImage.performClick()
        assertTrue(page.isFinishing)
    }
}
