package app.guide

import android.graphics.Bitmap
import android.graphics.Canvas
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
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2160)
            root.draw(Canvas(Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888)))
        }
        assertTrue(generateSequence<Throwable>(stop) { it.cause }.any { e -> e.stackTrace.any { it.className == DeviceUtils::class.java.name } })
        assertEquals(1, list.childCount)
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(0)) is CardItemBinding)
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.ll_bottom).visibility)
    }
}
