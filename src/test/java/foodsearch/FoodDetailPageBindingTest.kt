/*
 * Inflates the food detail page's form_screen layout as a data binding inside pastTheMapperStops,
 * hands it a FoodDetailViewModel and checks what one binding pass shows. The activity is only
 * built, never created, and serves just as the inflater's context. The first test fills the view
 * model's food store, portions and header state before binding. The second changes the view model
 * after binding, so it needs invalidateAll before binding again. Each test builds its own page,
 * view model and binding, so they share no state.
 */
package foodsearch

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import app.data.Food
import app.data.NutritionContent
import app.data.PortionContent
import app.databinding.FastingOverviewBinding
import app.databinding.FormScreenBinding
import app.model.EmptyState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops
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
        // Called after the food store update so the portions come from the servings just stored.
        vm.refreshPortions()
        vm.headerState.value = EmptyState().apply { message = "m" }

        val binding = pastTheMapperStops {
            DataBindingUtil.inflate<FastingOverviewBinding>(LayoutInflater.from(page), R.layout.form_screen, null, false)
        }
        binding.setVariable(37, vm) // as BindingActivity hands the page its view model
        // Runs the binding pass now instead of on a frame, so the asserts below can read the views
        // straight away.
        binding.executePendingBindings()

        // The header include shows the message of the headerState set above.
        assertEquals("m", binding.headerBinding.labelView.text.toString())
        assertFalse(binding.hasPendingBindings())
    }

    /** A recorded food's icon follows the record state alone, and the amount layout hides when the amount text is empty. */
    @Test
    fun theRecordIconAndTheAmountLayoutKeepTheirOwnStates() {
        val page = Robolectric.buildActivity(FoodDetailActivity::class.java).get()
        val vm = FoodDetailViewModel(SavedStateHandle())
        val binding = pastTheMapperStops {
            DataBindingUtil.inflate<FastingOverviewBinding>(LayoutInflater.from(page), R.layout.form_screen, null, false)
        }
        vm.hasRecord.value = true
        vm.amountText.value = "150"
        binding.setVariable(37, vm)
        binding.executePendingBindings()
        // The same binding is read through two types, and each gives a different content view: the
        // first hides while hasRecord is true, and the second shows for the amount text "150".
        assertEquals(View.GONE, binding.content.visibility)
        assertEquals(View.VISIBLE, (binding as FormScreenBinding).content.visibility)

        vm.hasRecord.value = false
        vm.amountText.value = ""
        // No lifecycle owner is set, so LiveData changes do not mark the binding dirty;
        // invalidateAll makes the next pass read every value again.
        binding.invalidateAll()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.content.visibility)
        // Both views flip: with no record and an empty amount text, the first content shows and
        // the second hides.
        assertEquals(View.GONE, (binding as FormScreenBinding).content.visibility)
    }
}
