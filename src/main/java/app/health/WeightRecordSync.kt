/*
 * Moves weight and height data between the app's own storage and Health Connect records.
 * collectUnsyncedHeights turns the stored height into a record when it changed after the last
 * sync, and toHeightRecord turns a stored weight into a record. syncRecords takes records read
 * back, keeps the newest weight per calendar day, and passes the merged map to GoogleFitWeightSync
 * on an IO coroutine; when nothing survives it saves the newest height and calls the callback
 * directly. queryRecords loads the stored weights and leaves the rest to WeightRecordFilter.
 */
package app.health

import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.WeightRecord
import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.text.TextUtils
import app.analytics3.HealthSyncThrottle
import app.data.WeightDbEntity
import app.data.WeightRecord2
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import app.prefs.GoogleFitWeightSync
import app.prefs.WeightRepository
import app.sync.SyncResultListener
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.formatFloat
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WeightRecordSync {

    companion object SyncOps {

        // the name the upload steps reach these operations under
        @JvmField
        val instance: SyncOps = this

        /**收集上次同步之后更新过的身高记录*/
        @JvmStatic
        fun collectUnsyncedHeights(context: Context): ArrayList<HeightRecord> {
            StringDecoder.decode("", "").logd()
            // A missing last-sync time reads as 0, so on a first sync any height with a positive
            // update time qualifies.
            val lastSyncTime = PrefsHolder.getPreferences(context).getLong(PrefsHolder.lastSyncTimeKey, 0L)
            val mlist = arrayListOf<HeightRecord>()
            AppSettings.getInstance(context).let {
                // Read in metric units, centimeters, which is why it is divided by 100 below.
                val height = it.externalHeight(true)
                val heightUpdatedAt = it.externalHeightUpdatedAt
                if (heightUpdatedAt > lastSyncTime) {
                    val createDefault = androidx.health.connect.client.records.metadata.Metadata.unknownRecordingMethod()
                    // Example: a stored 172.5 cm becomes Length.meters(1.725).
                    val fromCentimeters = androidx.health.connect.client.units.Length.meters(height / 100.0)
                    mlist.add(
                        HeightRecord(
                            Instant.ofEpochMilli(heightUpdatedAt),
                            ZoneId.systemDefault().rules.getOffset(Instant.ofEpochMilli(heightUpdatedAt)),
                            fromCentimeters,
                            createDefault
                        )
                    )
                }
            }
            "需要上传的身高数据：${mlist.size}".logd()
            // Holds zero or one record: the current height, never a history.
            return mlist
        }

        @JvmStatic
        fun queryRecords(context: Context, switchRange: Instant, weightMap: HashMap<Long, WeightDbEntity>, result: SyncResultListener) {
            StringDecoder.decode("", "").logd()
            val currentTimeMillis: Long = System.currentTimeMillis()
            val array = arrayListOf<WeightRecord>()
            // The repository hands its list to WeightRecordFilter, which receives the range start,
            // the captured now, the map, an empty list to fill and the listener. All filtering and
            // the call to result happen there, not in this method.
            WeightRepository.provider.get(context).loadRecords(
                WeightRecordFilter(
                    switchRange,
                    currentTimeMillis,
                    weightMap,
                    context,
                    array,
                    result
                )
            )
        }

        /*将Peso包装实体转为WeightRecord*/
        @JvmStatic
        fun toHeightRecord(weight: WeightRecord2, now: Long): WeightRecord {
            val metadata = androidx.health.connect.client.records.metadata.Metadata.unknownRecordingMethod()
            // The record is stamped with the passed now, not with the entry's own timestamps, and
            // carries weightKG as kilograms.
            return WeightRecord(
                Instant.ofEpochMilli(now),
                ZoneId.systemDefault().rules.getOffset(Instant.ofEpochMilli(now)),
                androidx.health.connect.client.units.Mass.kilograms(weight.weightKG.toDouble()),
                metadata
            )
        }

        /*按天合并体重记录后保存并回调*/
        @JvmStatic
        fun syncRecords(context: Context, weightRecords: List<WeightRecord>, heightRecords: List<HeightRecord>, result: WeightSyncCallback) {
            StringDecoder.decode("", "").logd()
            // Keyed by day code, so each calendar day holds at most one entry.
            val weightMap = hashMapOf<Long, WeightDbEntity>()
            if (weightRecords.isNotEmpty()) {
                HealthSyncThrottle.record(StringDecoder.decode("", ""))
                weightRecords.forEach { weightRecord: WeightRecord ->
                    try {
                        // A record that throws during conversion is logged and skipped; the rest
                        // of the batch still runs.
                        val peso2 = WeightRecord2(0L, 0.0f, false, 0L)
                        peso2.weightKG = weightRecord.weight.inKilograms.toFloat()
                        // lastEditTimestamp keeps the exact record time in milliseconds, while
                        // timestamp gets the day code derived from it through the device calendar;
                        // the merge below depends on both.
                        peso2.lastEditTimestamp = weightRecord.time.toEpochMilli()
                        peso2.timestamp = DateUtils.CalendarHelper.toDateCode(
                            DateUtils.CalendarHelper.createCalendar(
                                peso2.lastEditTimestamp,
                                true
                            )
                        )
                        // 跳过未来时间的记录
                        if (peso2.lastEditTimestamp > System.currentTimeMillis()) return@forEach
                        "${peso2.summary()}".logd()
                        //是否来自本app
                        val isFromMe = TextUtils.equals(context.packageName, weightRecord.metadata.dataOrigin.packageName)
                        val weightDB = weightMap[peso2.timestamp]
                        //同一天，仅保留1条最新记录
                        if (weightDB != null) {
                            // Only a strictly later time replaces the kept entry, so of two
                            // records with equal times the first one seen stays. Example: 70.2 kg
                            // at 08:00 and 69.8 kg at 20:00 on one day leave one entry of 69.8 kg
                            // at 20:00, with isFromFasting taken from the 20:00 record's origin,
                            // in either arrival order.
                            if (weightDB.itemModel.lastEditTimestamp < peso2.lastEditTimestamp) {
                                weightDB.itemModel.lastEditTimestamp = peso2.lastEditTimestamp
                                weightDB.itemModel.weightKG = peso2.weightKG
                                weightDB.itemModel.timestamp = peso2.timestamp
                                weightDB.isFromFasting = isFromMe
                            }
                        } else {
                            weightMap[peso2.timestamp] = WeightDbEntity(peso2, isFromMe)
                        }
                    } catch (e: Exception) {
                        "处理体重记录时出错: ${e.message}".loge()
                    }
                }
                // The map can still be empty here if every record was in the future or failed to
                // convert.
                if (weightMap.size > 0) {
                    HealthSyncThrottle.record(StringDecoder.decode("", ""))
                    val weightRepo = WeightRepository.provider.get(context)
                    // In this branch the height records and the callback go to ContextMapCallback,
                    // so neither saveLatestHeight nor result is called here.
                    val peso = ContextMapCallback(context, heightRecords, result, weightMap)
                    // A fresh IO scope that is not bound to any lifecycle, so the work continues
                    // after the calling screen goes away, and syncRecords returns before it
                    // completes.
                    val launchIO = CoroutineScope(Dispatchers.IO)
                    launchIO.launch { GoogleFitWeightSync(weightRepo, weightMap, peso).googleFitMayUpdateUserWeight() }
                } else {
                    // With nothing to merge, heights are saved and result gets the empty map
                    // synchronously on the calling thread.
                    saveLatestHeight(context, heightRecords)
                    result.invoke(weightMap)
                }
            } else {
                // Same path for an empty input list.
                saveLatestHeight(context, heightRecords)
                result.invoke(weightMap)
            }
        }

        /*用用户身体测量值保存最新身高(静默)*/
        @JvmStatic
        fun saveLatestHeight(context: Context, heightRecords: List<HeightRecord>) {
            // An empty list leaves all settings untouched.
            if (heightRecords.isNotEmpty()) {
                HealthSyncThrottle.record(StringDecoder.decode("", ""))
                var latestTime: Instant? = null
                var latestHeight: Float? = null
                heightRecords.forEach { heightRecord: HeightRecord ->
                    try {
                        // Example: 1.755 m gives about 175.5 cm, subject to float rounding.
                        val heightCm = heightRecord.height.inMeters.toFloat() * 100
                        val time = heightRecord.time.toEpochMilli()
                        // The !! is needed because latestTime is a local var captured by the
                        // lambda, which Kotlin cannot smart-cast. A strictly later time wins, so
                        // ties keep the first record.
                        if (latestTime == null || time > latestTime!!.toEpochMilli()) {
                            latestHeight = heightCm
                            latestTime = Instant.ofEpochMilli(time)
                        }
                        "获取到的 height -- 身高 -$heightCm$time".logd()
                    } catch (e: Exception) {
                        "处理身高记录时出错: ${e.message}".loge()
                    }
                }
                // Both stay null when every record failed, and then nothing is saved.
                if (latestHeight != null && latestTime != null) {
                    //更新身高配置
                    HealthSyncThrottle.record(StringDecoder.decode("", ""))
                    val settings = AppSettings.getInstance(context)
                    // The incoming height replaces the stored one only when it is at least as
                    // recent as the stored update time; equal times pass.
                    if (latestTime!!.toEpochMilli() >= settings.externalHeightUpdatedAt) {
                        val height = try {
                            // Rounded to one decimal for the range check; if formatting or parsing
                            // throws, the raw value is used instead.
                            latestHeight!!.formatFloat(1).toFloat()
                        } catch (e: Exception) {
                            latestHeight!!
                        }
                        // Heights outside 20 to 250 cm are ignored. The value written is the
                        // unrounded latestHeight, and the update time is advanced only together
                        // with it.
                        if (height.toDouble() in 20.0..250.0) {
                            FastingPrefs.getInstance(settings.applicationContext).setUserHeightInput(latestHeight!!)
                            settings.externalHeight = latestHeight!!
                            settings.externalHeightUpdatedAt = latestTime!!.toEpochMilli()
                        }
                    }
                }
            }
        }
    }
}

// the names this file calls the settings, the throttle and the stores under
private fun HealthSyncThrottle.record(item: String) = syncHealthItem(item)

private fun WeightRepository.WeightRepositoryProvider.get(context: Context) = getInstance2(context)

/**
 * The callback receives the stored weight list from getWeightModelList.
 */
private fun WeightRepository.loadRecords(result: (ArrayList<WeightRecord2>) -> Unit) = getWeightModelList(result)

/**
 * The Boolean selects the unit; this file always passes true, the metric height in centimeters.
 */
private fun AppSettings.externalHeight(metric: Boolean) = getHeight(metric)

/**
 * Reads go through getHeight(true), but writes go to FastingPrefs' user height input rather than
 * to AppSettings itself.
 */
private var AppSettings.externalHeight: Float
    get() = getHeight(true)
    set(value) {
        FastingPrefs.getInstance(applicationContext).userHeightInput = value
    }

/**
 * Used only to log a record's contents.
 */
private fun WeightRecord2.summary() = toJson()
