package valtaria.weightloss.fastingtracker.yazio.repository.water

import android.app.Application
import android.content.ContextWrapper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.util2.DateUtils
import app.water.db.WaterRecord
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Today's water total (job 33), as the water page loads it (loadWaterDataVo, today's date code -1): it counts the
 * drinks of the whole day, those drunk earlier today too, and none of yesterday's. The water store opens under a hidden
 * name and creates its tables by hidden SQL (README); behind those stops it is a store made beforehand with the records
 * table its DAO reads.
 */
@RunWith(RobolectricTestRunner::class)
class WaterTodayTotalTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val store = WaterRecordRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }

    @Before
    fun storeMadeBeforehand() {
        context.openOrCreateDatabase("water", 0, null).apply {
            execSQL("CREATE TABLE water_records (identity INTEGER PRIMARY KEY, date, capacity_volume, capacity_unit, " +
                "record_type, record_time, last_edit_timestamp)")
            execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
            execSQL("INSERT INTO room_master_table VALUES (42, '')") // the store's identity hash is hidden too
            version = 2
            close()
        }
        store.set(null, Room.databaseBuilder(context, WaterRecordRepository::class.java, "water").allowMainThreadQueries().build())
        WaterRepository.cache = null
    }

    @After
    fun restore() {
        (store.get(null) as WaterRecordRepository?)?.close()
        store.set(null, null)
        WaterRepository.cache = null
    }

    @Test
    fun todaysTotalCountsTheDrinksFromEarlierToday() {
        val midnight = DateUtils.CalendarHelper.startOfDay(System.currentTimeMillis())
        val repository = WaterRepository.getInstance(context)
        listOf(midnight - 3_600_000, midnight, (midnight + System.currentTimeMillis()) / 2).forEach {
            repository.waterRecordDao.insertRecord(WaterRecord(identity = it, capacityVolume = 250, recordTime = it))
        }
        val today = runBlocking { repository.loadWaterDataVo(ContextWrapper(context), -1L) }
        assertEquals(500, today.totalIntake)
    }
}
