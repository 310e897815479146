package foodsearch

import android.os.Looper
import android.text.Spanned
import androidx.lifecycle.SavedStateHandle
import app.data.ExerciseLog
import app.data.SportBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Exercise search: a keyword's hits become rows (kcal for the sport's minutes, "more" on the last), and a next page appends. */
@RunWith(RobolectricTestRunner::class)
class SportSearchResultsTest {

    @Test
    fun hitsAreListedAndTheNextPageIsAppended() {
        val vm = SportSearchViewModel(SavedStateHandle())
        vm.query.value = "run"
        val run = SportBean().apply { name = "Running"; baseDuration = 30; baseCalories = 200f }
        val trail = SportBean().apply { name = "Trail running"; baseDuration = 60; baseCalories = 360f }
        SearchResultCallback(vm, "run", 0).onSuccess(ExerciseLog().apply { count = 14; sessions = listOf(run, trail) })

        var rows = vm.sportingResults.value!!.single().items!!
        assertEquals(3, rows.size)
        assertTrue(rows[0].caloriesText, rows[0].caloriesText.startsWith("200 kcal, "))
        assertTrue(rows[1].caloriesText, rows[1].caloriesText.startsWith("360 kcal, "))
        val title = rows[1].title as Spanned
        assertEquals(6, title.getSpanStart(title.getSpans(0, title.length, Any::class.java).single()))
        assertTrue(rows[1].isLast)
        assertEquals(10, rows[1].limit) // 12 more hits, one page of 10 offered
        assertEquals(1, rows[2].viewType)

        // "more": the next page continues the two rows already shown
        val walk = SportBean().apply { name = "Run-walk"; baseDuration = 60; baseCalories = 240f }
        SearchResultCallback(vm, "run", 2).onSuccess(ExerciseLog().apply { count = 3; sessions = listOf(walk) })
        rows = vm.sportingResults.value!!.single().items!!
        assertEquals(listOf("Running", "Trail running", "Run-walk", ""), rows.map { it.title?.toString() ?: "" })
        assertTrue(rows[2].isLast)
        assertEquals(0, rows[2].limit)
    }

    @Test
    fun anEmptyKeywordLaysOutTheThreeLists() {
        val vm = SportSearchViewModel(SavedStateHandle())
        vm.onViewBound() // as the page does once its view is bound (behind the binding mapper's stop)
        shadowOf(Looper.getMainLooper()).idle()
        // no keyword yet: the custom, recent and own-sport sections, whose stores stop at the hidden database name
        val sections = vm.sportingResults.value!!
        assertEquals(3, sections.size)
    }
}
