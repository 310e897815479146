package app.lambda

import app.callbacks3.ScopedDataStore
import app.data.SportRecord
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily calorie card's last-sport row opens the day's latest sport record (CalorieCounterClickListener reads it). */
@RunWith(RobolectricTestRunner::class)
class DailyCardLastSportTest {

    @Test
    fun lastSportRowOpensTheLatestRecord() {
        val model = DailyHomeViewModel()
        val latest = SportRecord()
        ScopedDataStore.putData(model.foodEntries, listOf(latest, SportRecord()))
        assertSame(latest, model.buildHomeData(2000f, 0).sportRecord)
    }
}
