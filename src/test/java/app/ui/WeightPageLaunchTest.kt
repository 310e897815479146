package app.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity

/** The weight card's add button opens the weight log for a result (request 200: not from a reminder). */
@RunWith(RobolectricTestRunner::class)
class WeightPageLaunchTest {

    @Test
    fun addButtonOpensTheWeightLogForAResult() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        WeightAddAction(false).invoke(View(host))
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(RalveLorActivity::class.java.name, started.intent.component!!.className)
        assertEquals(200, started.requestCode)
    }
}
