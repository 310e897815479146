package valtaria.weightloss.fastingtracker.yazio.data.db

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.prefs.FastingHistoryRepository
import app.prefs.WeightRepository
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

/** The record stores (fasting history, weight, water) open Room databases under hidden names: each stops there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordDatabasesTest {

    @Test
    fun eachRecordStoreStopsAtItsHiddenDatabaseName() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertThrows(IllegalArgumentException::class.java) { FastingHistoryRepository.getInstance(context) }
        assertThrows(IllegalArgumentException::class.java) { WeightRepository.getInstance(context) }
        assertThrows(IllegalArgumentException::class.java) { WaterRepository.getInstance(context) }
    }
}
