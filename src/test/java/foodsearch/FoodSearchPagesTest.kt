package foodsearch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.SavedStateHandle
import app.data.Food
import app.data.PortionContent
import app.food.listeners.FoodItemClickHandler
import app.databinding.FoodSearchBinding
import app.databinding.SwipeItemBinding
import app.model.FoodEntry
import app.picker.ActionClickListener8
import app.text.StringDecoder
import app.ui.adapter.FoodItemAdapter
import app.ui.adapter.FoodPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodSearchListVo
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops
import valtaria.weightloss.fastingtracker.yazio.layOutAndDraw

/** Food search (local): the hits of a keyword fill the search page and its cache; "more" appends the next page; a ticked hit is
 * kept for logging; a tapped hit opens the food's detail page by the food's id (the row's id), not by its shown name, and
 * at the food's own serving. */
@RunWith(RobolectricTestRunner::class)
class FoodSearchPagesTest {

    private fun food(id: String, shown: String) = Food().apply { name = id; unit = shown }

    @Test
    fun hitsFillThePageAndTheNextPageIsAppended() {
        val vm = FoodSearchVm(SavedStateHandle())
        vm.updateSearchMode("apple", false)
        vm.getSearchRepo().searchingKey = "apple"
        val key = vm.buildCacheKey(-1, "apple")
        assertEquals("local_apple", key)

        LocalSearchObserver("apple", 0, 60, vm, key).onSuccess(FoodSearchListVo().apply {
            remainCount = 12; foodList = arrayListOf(food("11", "Pineapple"), food("12", "Apple pie"))
        })
        var rows = vm.listLiveData.value!!.single().items!!
        assertEquals(listOf("11", "12", ""), rows.map { it.foodId })
        assertEquals("Pineapple", rows[0].name.toString())
        assertEquals(1, rows[2].viewType)
        assertTrue(rows[1].isLast && rows[1].showMore)
        assertEquals(10, rows[1].moreCount)
        assertEquals("apple", vm.getSearchRepo().lastKey)

        LocalSearchObserver("apple", 2, 10, vm, key).onSuccess(FoodSearchListVo().apply {
            remainCount = 0; foodList = arrayListOf(food("13", "Apple juice"))
        })
        rows = vm.listLiveData.value!!.single().items!!
        assertEquals(listOf("11", "12", "13", ""), rows.map { it.foodId })
        assertFalse(rows[1].isLast)
        assertFalse(rows[2].showMore)
        assertEquals(3, vm.getSearchRepo().getCache(key)!!.foodList!!.size)

        // ticking a hit puts the food on the list to log and marks its row; unticking takes it off again
        vm.onItemChecked("12", 0, "12", true)
        assertEquals(listOf("12"), vm.checkedFoods.value!!.map { it.foodId })
        assertEquals(4, vm.checkedFoods.value!![0].type)
        assertEquals(listOf(false, true, false), vm.listLiveData.value!![0].items!!.take(3).map { it.checked })
        vm.onItemChecked("12", 0, "12", false)
        assertTrue(vm.checkedFoods.value!!.isEmpty())
        assertFalse(vm.listLiveData.value!![0].items!![1].checked)
    }

    @Test
    fun aTappedHitOpensItsFoodsDetail() {
        val page = Robolectric.buildActivity(FoodSearchActivity::class.java).get()
        val vm = FoodSearchVm(SavedStateHandle())
        page.viewModel = vm
        val row = vm.toPageItem(Food().apply { name = "11"; unit = "Pineapple" }, 0, 1, 0, null)

        FoodItemClickHandler(page).invoke(View(page), 0, 1, FoodEntry().apply { items = arrayListOf(row) })
        val detail = shadowOf(page).nextStartedActivityForResult
        assertEquals(FoodDetailActivity::class.java.name, detail.intent.component!!.className)
        val args = detail.intent.getSerializableExtra(StringDecoder.decode("", "")) as FoodDetailActivity.PageArgs
        assertEquals("11", args.foodId)

        // a hit carries no amount of its own: the detail page starts from the food's serving, not from 0
        val detailVm = FoodDetailViewModel(SavedStateHandle())
        detailVm.onInit(detail.intent, null)
        runCatching { detailVm.onViewBound() } // the food's own load stops at the food store
        detailVm.foodRepo().update(Food().apply {
            name = "11"; unit = "Pineapple"
            servings = arrayListOf(PortionContent(1f, "piece", null, null, 150f, 1, 1f, "g", null, null, 7))
        })
        detailVm.refreshPortions()
        assertEquals("1", detailVm.portionInput.value)
        assertEquals("150", detailVm.amountText.value)
    }

    /** Past the mapper's stops the page's layout binds as BindingActivity binds it (its onCreate halts at the signature
     *  check, so the test begins behind it), its selected-foods sheet (the include layout_7f0d0204, a RecyclerItemBinding)
     *  with it; the sheet's button (ActionClickListener8 3) opens the sheet on the two ticked foods, laid out as two rows. */
    @Test
    fun theSelectedFoodsSheetListsTheTickedFoods() = pastTheMapperStops {
        val page = Robolectric.buildActivity(FoodSearchActivity::class.java).get()
        val vm = FoodSearchVm(SavedStateHandle())
        page.viewModel = vm
        val binding = DataBindingUtil.setContentView<FoodSearchBinding>(page, R.layout.act_food_search_2)
        page.binding = binding
        binding.setVariable(37, vm)
        binding.setVariable(16, FoodItemAdapter())
        vm.checkedFoods.value = arrayListOf("11", "12").mapTo(ArrayList()) { id ->
            FoodSearchVm.CheckedFood().apply { food = food(id, "Food $id").apply { icon = "food_$id.png" }; foodId = id }
        }
        binding.executePendingBindings()
        ActionClickListener8(page, 3).onClick(binding.optionOne)
        layOutAndDraw(binding.root)
        val sheet = binding.tabContent
        assertEquals(View.VISIBLE, sheet.headerOverlay.visibility)
        assertEquals(2, sheet.recyclerView.childCount)
    }

    /** Past the mapper's stops a keyword's two hits show on the search page, made visible, as two food rows with their
     *  names (FoodSearchAdapter's type 0: SwipeItemBinding2 on layout_7f0d00b9); the list end after them holds no height. */
    @Test
    fun theSearchPageListsTwoFoodsAsRows() = pastTheMapperStops {
        val controller = Robolectric.buildActivity(FoodSearchActivity::class.java)
        val page = controller.get()
        val vm = FoodSearchVm(SavedStateHandle())
        page.viewModel = vm
        val binding = DataBindingUtil.setContentView<FoodSearchBinding>(page, R.layout.act_food_search_2)
        binding.setVariable(37, vm)
        vm.updateSearchMode("apple", false)
        vm.getSearchRepo().searchingKey = "apple"
        LocalSearchObserver("apple", 0, 60, vm, vm.buildCacheKey(-1, "apple")).onSuccess(FoodSearchListVo().apply {
            remainCount = 0; foodList = arrayListOf(food("11", "Pineapple"), food("12", "Apple pie"))
        })
        binding.executePendingBindings()
        controller.visible() // the pager makes its pages only once it is in a window
        repeat(2) { // the pages' lists take their rows on the frame after the pager makes them
            shadowOf(Looper.getMainLooper()).idle()
            binding.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY))
            binding.root.layout(0, 0, 1080, 2160)
        }
        binding.root.draw(Canvas(Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888)))
        val list = (binding.viewPager.adapter as FoodPagerAdapter).pageBindings[0].recyclerView
        val rows = (0 until list.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) }
        assertEquals(listOf("Pineapple", "Apple pie"), rows.map { (it as SwipeItemBinding).detailText.text.toString() })
    }

    /** A first page whose leading hits start with the keyword shows those hits shortest name first: the closest match
     *  leads, its longer variants follow, and the other hits keep their place behind them. */
    @Test
    fun theClosestMatchesLeadTheFirstPage() {
        val vm = FoodSearchVm(SavedStateHandle())
        vm.updateSearchMode("apple", false)
        vm.getSearchRepo().searchingKey = "apple"
        LocalSearchObserver("apple", 0, 60, vm, vm.buildCacheKey(-1, "apple")).onSuccess(FoodSearchListVo().apply {
            remainCount = 0; foodList = arrayListOf(food("11", "Apple pie with cream"), food("12", "Apple"),
                food("13", "Apple pie"), food("14", "Pineapple"))
        })
        val rows = vm.listLiveData.value!!.single().items!!
        assertEquals(listOf("12", "13", "11", "14"), rows.take(4).map { it.foodId })
    }
}
