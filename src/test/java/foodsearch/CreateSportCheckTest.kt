package foodsearch

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity

/** Custom exercise: the form is checked before saving (name, kcal given, 0 < kcal <= 20000); a valid one gets at least 1 minute;
 * the form's page binds past the mapper's stops. */
@RunWith(RobolectricTestRunner::class)
class CreateSportCheckTest {

    private fun messageAfterSave(vm: CreateSportViewModel, name: String, kcal: String): String? {
        vm.message.value = null
        vm.sportName.value = name
        vm.amountText.value = kcal
        vm.saveSport()
        shadowOf(Looper.getMainLooper()).idle()
        return vm.message.value
    }

    @Test
    fun theFormIsCheckedBeforeSaving() {
        val vm = CreateSportViewModel(SavedStateHandle())
        assertEquals(BaseViewModel.getString(R.string.custom_sport_name_and_amount_empty_error), messageAfterSave(vm, "", ""))
        assertEquals(BaseViewModel.getString(R.string.custom_sport_name_empty_error), messageAfterSave(vm, "", "300"))
        assertEquals(BaseViewModel.getString(R.string.custom_sport_amount_invalid_error), messageAfterSave(vm, "Hike", "0"))
        assertEquals(BaseViewModel.getFormattedString(R.string.custom_sport_amount_too_large_sport_error, "", ""), messageAfterSave(vm, "Hike", "20001"))
        vm.count.value = 0
        assertNull(messageAfterSave(vm, "Hike", "20000"))
        assertEquals(1, vm.count.value)

        // the form's page gets its binding past the mapper's stops, its toolbar (layout_7f0d01b7) as the type it casts to
        val page = pastTheMapperStops { Robolectric.buildActivity(CreateSportActivity::class.java).setup().get() }
        assertTrue(page.binding!!.summaryItem is app.databinding.ItemHeaderBinding)
    }
}
