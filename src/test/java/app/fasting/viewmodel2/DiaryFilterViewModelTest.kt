package app.fasting.viewmodel2

import app.insight.model.Article
import app.prefs.InsightRepository
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The explore tab (job 75): each section shows its own list from the insight cache, in a copy the page may change. */
@RunWith(RobolectricTestRunner::class)
class DiaryFilterViewModelTest {

    private val cache = InsightRepository.getInstance().cache

    @Before @After
    fun clear() {
        listOf(cache.fastingList, cache.calorieDeficitList, cache.weightLossTipsList, cache.beActiveList,
            cache.basalMetabolicRateList, cache.fastingPlanList, cache.recipeList).forEach { it.clear() }
    }

    @Test
    fun sectionsCopyTheirOwnLists() {
        val lists = listOf(cache.fastingList, cache.calorieDeficitList, cache.weightLossTipsList, cache.beActiveList,
            cache.basalMetabolicRateList, cache.fastingPlanList, cache.recipeList)
        lists.forEachIndexed { i, list -> list.add(Article().apply { id = i + 1 }) }
        val model = DiaryFilterViewModel()
        model.refreshFilter()
        val shown = model.filter.value!!
        val copies = listOf(shown.fastingList, shown.calorieDeficitList, shown.weightLossTipsList, shown.beActiveList,
            shown.basalMetabolicRateList, shown.fastingPlanList, shown.recipeList)
        assertEquals((1..7).toList(), copies.map { it.single().id })
        shown.fastingList.clear()
        assertEquals(1, cache.fastingList.size)
    }
}
