package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.widget.TextView
import app.handlers.ActionCallbackFunction
import app.util2.formatFloatTrimmed
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The weight settings page's recent weight (job 44): onStart asks the weight store for it, and the first commit's
 * callback (app.handlers.ActionCallbackFunction 5) writes it into the page's weightText (foodsearch.ActionFunction 4,
 * the layout's weightView). The store's read stops at its hidden database name and SQL (README), so the test starts
 * just behind it: the weight the store would hand on shows in the page's own view, in the store's default unit (kg).
 */
@RunWith(RobolectricTestRunner::class)
class WeightSettingsRecentWeightTest {

    @Test
    fun recentWeightShowsInTheWeightView() {
        val controller = Robolectric.buildActivity(RalveLorSettingActivity::class.java)
        runCatching { controller.create() } // stops at the mapper's hidden root tag, after setting the layout
        val page = controller.get()
        ActionCallbackFunction(page, 5)(72.5f)
        assertEquals(
            page.getString(2131887941, formatFloatTrimmed(72.5f)),
            page.findViewById<TextView>(R.id.weightView).text.toString()
        )
    }
}
