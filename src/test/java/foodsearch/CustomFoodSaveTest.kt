package foodsearch

import android.os.Looper
import android.text.SpannableString
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.picker.MaxHeightLayoutListener
import app.picker.SelectionListFragment
import androidx.lifecycle.SavedStateHandle
import app.callbacks3.ScopedDataStore
import app.data.Food
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

/** Custom food: an incomplete form is refused; a saved one keeps its serving and its nutrients per 100 g of that serving. */
@RunWith(RobolectricTestRunner::class)
class CustomFoodSaveTest {

    @Test
    fun theFormIsCheckedAndNutrientsAreKeptPer100g() {
        val vm = FastingLogViewModel(SavedStateHandle())
        val food = Food()
        ScopedDataStore.putData(vm.foodRepository(), food) // the custom food being edited
        vm.dateText.value = "Oat cookie"
        vm.servingUnits()[0].selected = true
        // the weight-unit list item for ounces, as the unit table names it (28 g each); the resource array is a placeholder
        vm.weightUnits()[0].apply { name = BaseViewModel.getString(2131887803); selected = true }
        vm.startSpan.value = SpannableString("piece")
        vm.endSpan.value = SpannableString("oz")
        vm.weightValue.value = "2"
        vm.endValue.value = "2" // two pieces weigh 2 oz = 56 g

        vm.save() // no kcal given: refused
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BaseViewModel.getString(2131887433), vm.message.value)
        assertEquals("", food.unit)

        vm.fatValue.value = "140"
        vm.carbValue.value = "28"
        vm.proteinValue.value = "5.6"
        vm.save()
        assertEquals("Oat cookie", food.unit)
        assertEquals(3, food.source)
        val serving = food.servings!!.single()
        assertEquals(2f, serving.amount, 0f)
        assertEquals(56f, serving.weight, 0.001f)
        assertEquals(2f, serving.servUnitAmount, 0f)
        val per100g = food.nutrition!!.single().children!!.map { it.amount }
        assertEquals(4, per100g.size)
        listOf(250f, 50f, 10f, 0f).forEachIndexed { i, v -> assertEquals(v, per100g[i], 0.01f) }
    }

    /** The icon picker (SelectionListFragment's layout): its list is capped to the screen height its header, hint, title
     *  and button leave. */
    @Test
    fun theIconPickersListIsCappedBelowItsHeader() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_create_sport2, null)
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)
        MaxHeightLayoutListener(SelectionListFragment(), root, list).onGlobalLayout()
        val left = context.resources.displayMetrics.heightPixels - context.resources.getDimension(R.dimen.space_200)
        assertEquals(left.toInt(), (list.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxHeight)
    }
}
