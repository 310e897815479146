package app.ui

import android.content.Context
import androidx.health.connect.client.records.WeightRecord
import app.health.UploadHealthDataCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the weight records collected for upload; kind 2 (the Health Connect sync) inserts them
 * with the unsynced heights.
 */
class RecordProcessor(private val context: Context, private val kind: Int) : (ArrayList<WeightRecord>) -> Unit {
    override fun invoke(records: ArrayList<WeightRecord>) {
        CoroutineScope(Dispatchers.IO).launch {
            UploadHealthDataCoroutine.UploadHealthDataInnerCoroutine(context, records).invoke()
        }
    }
}
