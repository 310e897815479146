package app.guide

import android.view.InflateException
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.bmi.ListItemAdapter
import app.databinding.CardItemBinding
import app.util2.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops
import valtaria.weightloss.fastingtracker.yazio.layOutAndDraw

/**
 * The onboarding's health report page (GuideHealthReportFragment) behind the mapper stops (README): its ListItemAdapter
 * shows a footer row (item_multi_layout1, CardItemBinding) with its ll_bottom hidden, then builds a report row
 * (item_healthreport, FitnessLevelBinding2) up to its circle card's hidden colours, as the list is laid out.
 */
@RunWith(RobolectricTestRunner::class)
class GuideHealthReportListTest {
    @Test
    fun theFooterRowShowsAndTheReportRowStopsAtItsHiddenColours() = pastTheMapperStops {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = GuideHealthReportFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.binding!!.recyclerView
        list.visibility = View.VISIBLE
        val root = page.requireView()
        page.viewModel!!.items.value = listOf(2, 1).map { ListItemAdapter.ViewTypeItem().apply { viewType = it } }
        page.binding!!.executePendingBindings()
        // the footer row shows, its ll_bottom hidden; the report row's circle card then stops at its hidden colours (README)
        val stop = assertThrows(InflateException::class.java) {
            layOutAndDraw(root)
        }
        assertTrue(generateSequence<Throwable>(stop) { it.cause }.any { e -> e.stackTrace.any { it.className == DeviceUtils::class.java.name } })
        assertEquals(1, list.childCount)
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(0)) is CardItemBinding)
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.ll_bottom).visibility)
    }
}
