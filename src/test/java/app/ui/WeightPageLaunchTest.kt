package app.ui

import android.view.View
import android.view.ViewGroup
import app.databinding.WeightFragmentBinding
import androidx.appcompat.app.AppCompatActivity
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.view.weight_chart.WeightLineChart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity
import android.widget.TextView
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.page.mine.weightUnitLabel
import valtaria.weightloss.fastingtracker.yazio.page.mine.nameResId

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

    /** Opened as the card opens it, the weight log finds the views it looks up by name in its layout (past the
     *  mapper's hidden root tag, so the test hands it the binding) and titles itself. */
    @Test
    fun weightLogFindsItsViews() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        WeightAddAction(false).invoke(View(host))
        val page = Robolectric.buildActivity(RalveLorActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
        runCatching { page.setup() } // stops at the mapper's hidden root tag, after setting the layout
        val activity = page.get()
        activity.binding = WeightFragmentBinding(null, activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        activity.onViewBound()
        assertEquals(activity.getString(2131886289), activity.titleView.text.toString())
    }

    /** The weight settings page finds the rows it looks up by number and name in its layout (past the mapper's hidden
     *  root tag): its reminder row opens the reminder settings, and it shows the weight unit. */
    @Test
    fun weightSettingsFindsItsViews() {
        val controller = Robolectric.buildActivity(RalveLorSettingActivity::class.java)
        runCatching { controller.create() } // stops at the mapper's hidden root tag, after setting the layout
        val page = controller.get()
        page.onViewBound()
        page.findViewById<View>(2131364141).performClick()
        assertEquals(NotificationsActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        page.updateWeightText() // onStart shows it, after the database's hidden name (README)
        assertEquals(page.getString(AppSettings.instance(page).weightUnitLabel.nameResId), page.findViewById<TextView>(2131365087).text.toString())
    }

    /** The Me tab's weight card: its add button runs the first commit's case for it (ClickRouter 0 over the card's
     *  WeightAddAction), opening the weight log the same way. The card is built on a page kept CREATED (its view stops
     *  at the binding mapper, README). */
    @Test
    fun weightCardAddButtonOpensTheWeightLog() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = MineFragment()
        host.supportFragmentManager.beginTransaction().add(page, "mine").setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()
        val card = android.view.LayoutInflater.from(host).inflate(page.adapter.getLayoutRes(6), FrameLayout(host), false)
        MineWeightViewHolder(card, page)
        card.findViewById<View>(2131365372).performClick()
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(RalveLorActivity::class.java.name, started.intent.component!!.className)
        assertEquals(200, started.requestCode)
    }

}
