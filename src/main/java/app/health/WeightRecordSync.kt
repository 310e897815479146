package app.health

import K0.B_2
import K0.h0_2
import Oc.Z_2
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

class WeightRecordSync {

    companion object SyncOps {

        /**收集上次同步之后更新过的身高记录*/
        @JvmStatic
        fun collectUnsyncedHeights(context: Context): ArrayList<B_2> {
            StringDecoder.decode("", "").logd()
            val lastSyncTime = PrefsHolder.getPreferences(context).getLong(PrefsHolder.lastSyncTimeKey, 0L)
            val mlist = arrayListOf<B_2>()
            AppSettings.Companion.get(context).let {
                val height = it.externalHeight(true)
                val heightUpdatedAt = it.externalHeightUpdatedAt
                if (heightUpdatedAt > lastSyncTime) {
                    val createDefault = L0.e_2.a_2.a()
                    val fromCentimeters = P0.c_2.a_2.a(height / 100.0)
                    mlist.add(
                        B_2(
                            Instant.ofEpochMilli(heightUpdatedAt),
                            ZoneId.systemDefault().rules.getOffset(Instant.ofEpochMilli(heightUpdatedAt)),
                            fromCentimeters,
                            createDefault
                        )
                    )
                }
            }
            "需要上传的身高数据：${mlist.size}".logd()
            return mlist
        }

        @JvmStatic
        fun queryRecords(context: Context, switchRange: Instant, weightMap: HashMap<Long, WeightDbEntity>, result: SyncResultListener) {
            StringDecoder.decode("", "").logd()
            val currentTimeMillis: Long = System.currentTimeMillis()
            val array = arrayListOf<String>()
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
        fun toHeightRecord(weight: WeightRecord2, now: Long): h0_2 {
            val metadata = L0.e_2.a_2.a()
            return h0_2(
                Instant.ofEpochMilli(now),
                ZoneId.systemDefault().rules.getOffset(Instant.ofEpochMilli(now)),
                P0.d_2.a_2.b(weight.weightKG.toDouble()),
                metadata
            )
        }

        /*按天合并体重记录后保存并回调*/
        @JvmStatic
        fun syncRecords(context: Context, weightRecords: List<h0_2>, heightRecords: List<B_2>, result: WeightSyncCallback) {
            StringDecoder.decode("", "").logd()
            val weightMap = hashMapOf<Long, WeightDbEntity>()
            if (weightRecords.isNotEmpty()) {
                HealthSyncThrottle.record(StringDecoder.decode("", ""))
                weightRecords.forEach { weightRecord: h0_2 ->
                    try {
                        val peso2 = WeightRecord2(0L, 0.0f, false, 0L)
                        peso2.weightKG = weightRecord.c.c().toFloat()
                        peso2.lastEditTimestamp = weightRecord.a.toEpochMilli()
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
                        val isFromMe = TextUtils.equals(context.packageName, weightRecord.d.c.a)
                        val weightDB = weightMap[peso2.timestamp]
                        //同一天，仅保留1条最新记录
                        if (weightDB != null) {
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
                if (weightMap.size > 0) {
                    HealthSyncThrottle.record(StringDecoder.decode("", ""))
                    val weightRepo = WeightRepository.provider.get(context)
                    val peso = ContextMapCallback(context, heightRecords, result, weightMap)
                    val launchIO = Oc.J_2.a(Z_2.b)
                    Oc.h.c(launchIO, null, GoogleFitWeightSync(weightRepo, weightMap, peso, null), 3)
                }
            } else {
                saveLatestHeight(context, heightRecords)
                result.invoke(weightMap)
            }
        }

        /*用用户身体测量值保存最新身高(静默)*/
        @JvmStatic
        fun saveLatestHeight(context: Context, heightRecords: List<B_2>) {
            if (heightRecords.isNotEmpty()) {
                HealthSyncThrottle.record(StringDecoder.decode("", ""))
                var latestTime: Instant? = null
                var latestHeight: Float? = null
                heightRecords.forEach { heightRecord: B_2 ->
                    try {
                        val heightCm = heightRecord.c.a().toFloat() * 100
                        val time = heightRecord.a.toEpochMilli()
                        if (latestTime == null || time > latestTime!!.toEpochMilli()) {
                            latestHeight = heightCm
                            latestTime = Instant.ofEpochMilli(time)
                        }
                        "获取到的 height -- 身高 -$heightCm$time".logd()
                    } catch (e: Exception) {
                        "处理身高记录时出错: ${e.message}".loge()
                    }
                }
                if (latestHeight != null && latestTime != null) {
                    //更新身高配置
                    HealthSyncThrottle.record(StringDecoder.decode("", ""))
                    val settings = AppSettings.Companion.get(context)
                    if (latestTime!!.toEpochMilli() >= settings.externalHeightUpdatedAt) {
                        val height = try {
                            latestHeight!!.formatFloat(1).toFloat()
                        } catch (e: Exception) {
                            latestHeight!!
                        }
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
