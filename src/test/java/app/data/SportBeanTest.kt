package app.data

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A sport restored from the backup (SportBean.fromJson, as CloudDataSync.syncSport reads it) gives its kcal. */
@RunWith(RobolectricTestRunner::class)
class SportBeanTest {

    @Test
    fun aSportWithoutBaseCaloriesGivesNoKcal() {
        assertEquals(0, SportBean.fromJson(JSONObject()).calcCalories(30))
    }
}
