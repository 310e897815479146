package valtaria.weightloss.fastingtracker.yazio.page.fasts

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.picker.ActionClickListener3
import app.text.StringDecoder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Congratulations after a fast (job 24): the ended fast opens the page (as ResultActivity.finishFasting starts it); the
 * page stops at its binding (README), behind which its close closes it and tells the fasting page through the bus.
 */
@RunWith(RobolectricTestRunner::class)
class FastCongratulationsTest {

    @Test
    fun theEndedFastOpensThePageWhoseCloseTellsTheFastingPage() {
        val result = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FastingCongratulationsActivity.LAUNCHER.start(result, 16 * 3_600_000L, System.currentTimeMillis(), true)
        val intent = shadowOf(result).nextStartedActivity
        assertEquals(FastingCongratulationsActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(FastingCongratulationsActivity::class.java, intent).get()
        val heard = mutableListOf<Any>()
        val observer = Observer<Any> { heard += it }
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observeForever(observer)
        try {
            ActionClickListener3(page, 2).onClick(View(page))
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            LiveEventBus.get<Any>(StringDecoder.decode("", "")).removeObserver(observer)
        }
        assertTrue(page.isFinishing)
        assertEquals(listOf<Any>(""), heard)
    }
}
