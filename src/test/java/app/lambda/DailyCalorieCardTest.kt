package app.lambda

import android.app.Application
import app.callbacks3.ScopedDataStore
import app.data.SportRecord
import app.model.CalorieCounterData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The daily calorie card's totals: what is left of the day's budget and how far the eaten calories are along it; its
 *  last-sport row opens the day's latest sport record (CalorieCounterClickListener reads it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyCalorieCardTest {

    @Test
    fun leftIsBudgetPlusBurnedLessEatenAndNeverBelowZero() {
        val card = CalorieCounterData().apply { recommendedKcal = 1800; burnedKcal = "250"; eatenKcal = "1200.7" }
        assertEquals("850", DailyHomeViewModel.formatRemainingKcal(card))
        card.eatenKcal = "2600"
        assertEquals("0", DailyHomeViewModel.formatRemainingKcal(card))
    }

    @Test
    fun progressIsThePercentEatenCappedJustAboveTheGoal() {
        assertEquals(25f, DailyHomeViewModel.percentOfGoal(500f, 2000), 0.001f)
        assertEquals(100f, DailyHomeViewModel.percentOfGoal(2000f, 2000), 0f)
        assertEquals(101f, DailyHomeViewModel.percentOfGoal(2600f, 2000), 0f)
        assertEquals(100f, DailyHomeViewModel.percentOfGoal(0f, 0), 0f)
    }

    @Test
    fun lastSportRowOpensTheLatestRecord() {
        val model = DailyHomeViewModel()
        val latest = SportRecord()
        ScopedDataStore.putData(model.foodEntries, listOf(latest, SportRecord()))
        assertSame(latest, model.buildHomeData(2000f, 0).sportRecord)
    }
}
