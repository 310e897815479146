package foodsearch

import app.data.SportBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging an exercise: the detail page shows the kcal for the chosen minutes (by the sport's base rate, or by its MET). */
@RunWith(RobolectricTestRunner::class)
class SportDetailCaloriesTest {

    private fun shownKcal(bean: SportBean, minutes: Int): String {
        val vm = SportDetailViewModel()
        vm.pendingDuration = minutes
        SportInfoCallback(vm).onSuccess(bean)
        assertEquals(minutes, vm.selectedDuration.value)
        assertEquals(minutes, vm.quantity)
        return vm.durationText.value!!
    }

    @Test
    fun kcalFollowTheBaseRateOrTheMet() {
        // 200 kcal per 30 minutes, for 45 minutes
        assertEquals("300", shownKcal(SportBean().apply { baseDuration = 30; baseCalories = 200f }, 45))
        // MET 8 for an hour at 80 kg: (8 - 1) x 3.5 x 80 / 200 kcal a minute
        assertEquals("588", shownKcal(SportBean().apply { calcType = 2; met = "8" }, 60))
    }

    @Test
    fun aPresetSportShowsItsNameAndMetKcal() {
        // filled under the names the preset loader and the sports DAO use (SportsPresetFiller): name, MET, MET type, 30 min
        val bean = SportBean().apply { sportName = "Running"; speed = "8"; unitType = 2; stepCount = 30 }
        val vm = SportDetailViewModel()
        SportInfoCallback(vm).onSuccess(bean)
        assertEquals("Running", vm.subtitleText.value)
        assertEquals(30, vm.selectedDuration.value)
        assertEquals("294", vm.durationText.value)
    }
}
