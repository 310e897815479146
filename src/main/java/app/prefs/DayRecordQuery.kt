package app.prefs

import app.data.WeightRecord2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the weight recorded on [dateCode] (yyyyMMdd) and hands it (null when none) to [callback] on the main thread. */
class DayRecordQuery(
    private val repository: WeightRepository,
    private val dateCode: Long,
    private val callback: (WeightRecord2?) -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val record = repository.weightDao.getFastAt(dateCode)
        withContext(Dispatchers.Main) { callback(record) }
    }
}
