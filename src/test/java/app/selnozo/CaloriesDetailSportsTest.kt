package app.selnozo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.data.SportBean
import app.data.SportRecord
import app.lambda.IndexedLoadCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Daily calories detail: the day's exercises are listed and their kcal summed as burned (steps none). */
@RunWith(RobolectricTestRunner::class)
class CaloriesDetailSportsTest {

    private fun record(id: Long, name: String, minutes: Int, perMinutes: Int, kcal: Float) = SportRecord().apply {
        recordId = id; sportType = minutes
        sportBean = SportBean().apply { sportId = name; this.name = name; baseDuration = perMinutes; baseCalories = kcal }
    }

    @Test
    fun theDaysExercisesAreListedAndSummedAsBurned() {
        val vm = SelnoZoViewModel(SavedStateHandle())
        // the page's own load opens the weight store first, whose database name is hidden: it stops there
        val stop = assertThrows(IllegalArgumentException::class.java) { vm.loadData(false) }
        assertTrue(stop.message!!.contains("empty name"))

        // the day's sports as the load's sport callback stores them, then the lists are built
        val loaded = MutableLiveData(0)
        IndexedLoadCallback(vm, loaded, 2).onSuccess(mutableListOf(record(7, "Running", 45, 30, 300f), record(8, "Swimming", 20, 60, 600f)))
        assertEquals(1, loaded.value)
        vm.processSportData()

        assertTrue(vm._hasSports.value!!)
        assertEquals("650", vm._sportCal.value)
        assertEquals("650", vm._burnedKcal.value)
        val rows = vm.sportEatListUi
        assertEquals(listOf("", "Running", "Swimming"), rows.map { it.name })
        assertEquals("650", rows[0].totalText)
        assertEquals("8", rows[2].recordId)
        assertTrue(rows[2].isLast && rows[2].isBottom)
    }
}
