package app.health

import Oc.Z_2
import android.content.Context
import app.data.WeightDbEntity
import app.text.StringDecoder
import java.time.Instant

class WeightSyncCallback(private val context: Context?, private val startTime: Instant?) : (HashMap<Long, WeightDbEntity>) -> Unit {

    override fun invoke(weightMap: HashMap<Long, WeightDbEntity>) {
        "Health Connect data = $weightMap".logd()
        val syncContext = context!!
        val syncStartTime = startTime!!
        StringDecoder.decode("", "").logd()
        Oc.h.c(Oc.J_2.a(Z_2.b), null, UploadHealthDataCoroutine(syncContext, syncStartTime, weightMap, null), 3)
    }
}
