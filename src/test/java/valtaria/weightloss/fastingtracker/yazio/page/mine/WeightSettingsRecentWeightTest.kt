package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The weight settings page's recent weight (job 44): onStart asks the weight store for it, and the first commit's
 * callback (app.handlers.ActionCallbackFunction 5) writes it into the page's weightText, which
 * foodsearch.ActionFunction 4 looks up as the layout's weightView. The store's read stops at its hidden database name
 * and SQL (README), so the test covers the page up to it: past the mapper's hidden root tag, the text the callback
 * fills is the layout's weightView.
 */
@RunWith(RobolectricTestRunner::class)
class WeightSettingsRecentWeightTest {

    @Test
    fun recentWeightTextIsTheLayoutsWeightView() {
        val controller = Robolectric.buildActivity(RalveLorSettingActivity::class.java)
        runCatching { controller.create() } // stops at the mapper's hidden root tag, after setting the layout
        val page = controller.get()
        val weightView = page.findViewById<TextView>(R.id.weightView)
        assertNotNull(weightView)
        assertSame(weightView, page.weightText.value)
    }
}
