/*
 * Uploads weight data in two stages. The outer invoke asks WeightRecordSync.queryRecords to gather
 * records since time, passing the existing entity map and a RecordProcessor built with kind 2. The
 * inner class writes its given records, plus those from collectUnsyncedHeights, to Health Connect.
 * It then stores the sync time in preferences and saves a fresh access token. Each insert has its
 * own try block, so a failing batch is only logged while the other batch, the timestamp and the
 * token step still run.
 */
package app.health

import androidx.health.connect.client.records.WeightRecord
import app.data.WeightDbEntity
import app.text.StringDecoder
import app.ui.RecordProcessor
import android.content.Context
import androidx.core.content.edit
import java.time.Instant
import java.util.HashMap

/** Builds the weight records to upload since [time] and hands them to a [RecordProcessor]. */
class UploadHealthDataCoroutine(
    private val context: Context,
    private val time: Instant,
    private val records: HashMap<Long, WeightDbEntity>
) {
    /** Inserts [records] and the unsynced local records, stores the sync time and refreshes the
     *  stored token. */
    class UploadHealthDataInnerCoroutine(
        private val context: Context,
        private val records: List<WeightRecord>
    ) {
        suspend fun invoke() {
            try {
                // The unsynced records are collected before any insert; if this throws, the outer
                // catch logs it and nothing is written or stamped.
                val heightRecords = WeightRecordSync.instance.collectUnsyncedHeights(context)
                log(StringDecoder.decode("", ""))
                // An empty list skips the insert call entirely.
                if (records.isNotEmpty()) {
                    try {
                        HealthConnectRepository.insertRecords(context, records)
                        log(StringDecoder.decode("", ""))
                    } catch (e: Exception) {
                        log("" + e.message)
                    }
                }
                log(StringDecoder.decode("", ""))
                if (heightRecords.isNotEmpty()) {
                    try {
                        HealthConnectRepository.insertRecordList(context, heightRecords)
                        log(StringDecoder.decode("", ""))
                    } catch (e: Exception) {
                        log("" + e.message)
                    }
                }
                // The sync time is stored even when one or both inserts failed, because their
                // exceptions are caught above.
                val now = System.currentTimeMillis()
                PrefsHolder.getPreferences(context).edit {
                    putLong(PrefsHolder.lastSyncTimeKey, now)
                }
                try {
                    val token = HealthConnectRepository.getAccessToken(context)
                    // A null token leaves the stored value unchanged.
                    if (token != null) {
                        PrefsHolder.getPreferences(context).edit {
                            putString(PrefsHolder.tertiaryKey, token)
                        }
                        log("上传数据后更新 token: " + token)
                    }
                } catch (e: Exception) {
                    log("上传后更新 token 失败: " + e.message)
                }
            } catch (e: Exception) {
                log("上传健康数据失败: " + e.message)
            }
        }
    }

    suspend fun invoke() {
        try {
            // Any exception raised while building the upload is caught here and only logged.
            WeightRecordSync.instance.queryRecords(
                context,
                time,
                records,
                RecordProcessor(context, 2)
            )
        } catch (e: Exception) {
            log("生成上传数据失败: " + e.message)
        }
    }
}

/** Log hook: the message is built but not printed. */
private fun log(msg: String, tag: String = "LogPrinter") = Unit
