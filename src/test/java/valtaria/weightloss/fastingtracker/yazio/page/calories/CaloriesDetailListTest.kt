package valtaria.weightloss.fastingtracker.yazio.page.calories

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import app.databinding.DashboardBinding3
import app.databinding.StatCardBinding
import app.databinding.SwipeItemBinding6
import app.model.DayEntry
import app.selnozo.SelnoZoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops
import valtaria.weightloss.fastingtracker.yazio.layOutAndDraw

/**
 * The calories page's day list (CaloriesController), the page bound as BindingActivity binds it (its onCreate runs
 * past the signature checks only on a signed build): a group header gets the expandable stat row
 * (item_calories_header, StatCardBinding), a record the swipe row (item_calories_entry, SwipeItemBinding6), whose clear
 * action hands the record to the controller's clearListener.
 */
@RunWith(RobolectricTestRunner::class)
class CaloriesDetailListTest {
    @Test
    fun aHeaderAndARecordGetTheirRowsAndTheRecordClears() = pastTheMapperStops {
        val page = Robolectric.buildActivity(CaloriesDetailActivity::class.java).get()
        val vm = SelnoZoViewModel(SavedStateHandle())
        page.viewModel = vm
        val binding = DataBindingUtil.setContentView<DashboardBinding3>(page, page.getLayoutId())
        page.binding = binding
        binding.lifecycleOwner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        binding.setVariable(37, vm)
        binding.setVariable(16, page.controller)
        binding.executePendingBindings()
        var cleared: DayEntry? = null
        page.controller.clearListener = { cleared = it }
        val record = DayEntry().apply { type = 1; title = "Apple"; valueText = "https://example.org/apple.png" }
        vm.displayItemsLive.value = arrayListOf(DayEntry().apply { type = 101; title = "Breakfast" }, record)
        binding.executePendingBindings()
        val list = binding.itemsRecyclerView
        list.visibility = View.VISIBLE
        layOutAndDraw(binding.root)
        val rows = (0 until list.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) }
        assertEquals(listOf(StatCardBinding::class.java, SwipeItemBinding6::class.java), rows.map { it?.javaClass })
        (rows[1] as SwipeItemBinding6).frameLayout.performClick()
        assertSame(record, cleared)
    }
}
