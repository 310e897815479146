package app.fasting.viewmodel2

import androidx.lifecycle.SavedStateHandle
import app.model.FastingPlanState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fasting-plan catalogue (job 76): the first tab is chosen at start; a chosen tab alone is lit and lists its plans. */
@RunWith(RobolectricTestRunner::class)
class TagSelectViewModelTest {

    @Test
    fun choosingATabShowsItsPlans() {
        val model = TagSelectViewModel(SavedStateHandle())
        assertEquals(listOf(true, false, false, false), model.tags.value!!.map { it.enabled })
        assertEquals(FastingPlanState.values().size, model.selectedTag.value!!.size)
        model.selectTag(model.tags.value!![3])
        assertEquals(listOf(false, false, false, true), model.tags.value!!.map { it.enabled })
        assertEquals(listOf(FastingPlanState.PLAN_20_4), model.selectedTag.value!!.map { it.state })
    }
}
