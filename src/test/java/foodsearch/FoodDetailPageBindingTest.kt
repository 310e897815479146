package foodsearch

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.SavedStateHandle
import app.data.Food
import app.data.NutritionContent
import app.data.PortionContent
import app.databinding.ColorBadgeBinding
import app.databinding.FastingOverviewBinding
import app.databinding.FourLayoutBinding2
import app.model.EmptyState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity

/** Food detail page (food 701, two servings, two nutrients) bound behind its stops: its header include (and the
 *  header's own include) gets its values in the page's one binding pass, and nothing is left pending. */
@RunWith(RobolectricTestRunner::class)
class FoodDetailPageBindingTest {

    @Test
    fun theHeaderIncludeIsBoundAndThePageSettles() {
        val page = Robolectric.buildActivity(FoodDetailActivity::class.java).get()
        val vm = FoodDetailViewModel(SavedStateHandle())
        vm.foodRepo().update(Food().apply {
            name = "701"; unit = "Rice"
            servings = arrayListOf(
                PortionContent(1f, "bowl", null, null, 150f, 1, 1f, "g", null, null, 7),
                PortionContent(1f, "cup", null, null, 200f, 0, 1f, "g", null, null, 8)
            )
            nutrition = arrayListOf(
                NutritionContent("n1", null, null, "g", null, null, 0, 0f, 0f, 0f, 5f),
                NutritionContent("n2", null, null, "g", null, null, 0, 0f, 0f, 0f, 2f)
            )
        })
        vm.refreshPortions()
        vm.headerState.value = EmptyState().apply { message = "m" }

        val binding = includesHandedOver(page) {
            FastingOverviewBinding(null, LayoutInflater.from(page).inflate(R.layout.form_screen, null))
        }
        binding.setVariable(37, vm) // as BindingActivity hands the page its view model
        binding.executePendingBindings()

        assertEquals("m", binding.headerBinding.labelView.text.toString())
        assertFalse(binding.hasPendingBindings())
    }

    /** Runs [block] with the includes named by their layouts (their names are hidden) and their bindings handed over at
     *  the mapper's hidden tag check (README). */
    private fun <T> includesHandedOver(page: FoodDetailActivity, block: () -> T): T {
        val includes = listOf(FastingOverviewBinding::class.java, ColorBadgeBinding::class.java).map { it.getField("sIncludes").get(null) }
        val layouts = includes.map { it.javaClass.getField("layouts").get(it) as Array<Array<String>> }
        val ids = includes.map { it.javaClass.getField("layoutIds").get(it) as Array<IntArray> }
        val names = layouts.map { it[0][0] }
        layouts.forEachIndexed { i, it -> it[0][0] = page.resources.getResourceEntryName(ids[i][0][0]) }
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        val mapper = field.get(null)
        field.set(null, object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding =
                if (layoutId == R.layout.layout_7f0d00bc) ColorBadgeBinding(component, view) else FourLayoutBinding2(component, view)
            override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null
            override fun getLayoutId(tag: String?) = 0
            override fun convertBrIdToString(localId: Int): String? = null
        })
        try {
            return block()
        } finally {
            field.set(null, mapper)
            layouts.forEachIndexed { i, it -> it[0][0] = names[i] }
        }
    }
}
