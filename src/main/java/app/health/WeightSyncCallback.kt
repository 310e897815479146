/*
 * Serves as the result callback for syncRecords. On receiving the merged day-keyed weights, it
 * starts UploadHealthDataCoroutine on a new IO scope with the stored context and start time, so
 * the upload is not bound to any lifecycle.
 */
package app.health

import kotlinx.coroutines.Dispatchers
import android.content.Context
import app.data.WeightDbEntity
import app.text.StringDecoder
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WeightSyncCallback(private val context: Context?, private val startTime: Instant?) : (HashMap<Long, WeightDbEntity>) -> Unit {

    override fun invoke(weightMap: HashMap<Long, WeightDbEntity>) {
        "Health Connect data = $weightMap".logd()
        // Both constructor values are nullable but required here; a null throws
        // NullPointerException before anything is launched.
        val syncContext = context!!
        val syncStartTime = startTime!!
        StringDecoder.decode("", "").logd()
        CoroutineScope(Dispatchers.IO).launch { UploadHealthDataCoroutine(syncContext, syncStartTime, weightMap).invoke() }
    }
}
