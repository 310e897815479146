/*
 * Restores every category of backed-up user data from an unzipped cloud backup, merges each with
 * the local database or preferences, and writes the merged result back as a backup file. syncAll
 * drives the whole run: it unzips the archive, reads a top-level JSON string, then calls the
 * restore and sync steps one after another on the caller's coroutine. Most steps share one shape:
 * read a file by key, parse a JSON array, pick cloud records that are new or newer by a rule
 * specific to that type, store them, reread the store, and serialize it. The serialized text goes
 * through AppUtils.helper.processString and is written as UTF-8 bytes. The companion holds the
 * file keys, a lazily created singleton, and the steps that need no instance.
 */
package app.callbacks

import android.content.Context
import android.text.TextUtils
import android.util.LongSparseArray
import app.coroutines.AppScope
import kotlinx.coroutines.Dispatchers
import app.data.ContinuousDayModel
import app.data.DayFoodRecord
import app.data.FastingHistory
import app.data.FavoriteSportVo
import app.data.Food
import app.data.MealItem
import app.data.SportBean
import app.data.SportRecord
import app.data.SportSummary
import app.data.UserVo
import app.data.WeightRecord2
import app.fasting.prefs.FastingPrefs
import app.insight.InsightPrefs
import app.prefs.AppStorage
import app.prefs.CheckFavoriteSportDeleted
import app.prefs.DayRepository
import app.prefs.FastingHistoryRepository
import app.prefs.FastingRepository
import app.prefs.FavoriteFoodCheck
import app.prefs.FoodRepository
import app.prefs.SettingsRepository
import app.prefs.WeightRepository
import app.text.StringDecoder
import app.calendar.CalendarUtils
import app.datacache.DeferredValue
import app.fasting.db.EntryDao2
import app.util2.AppUtils
import app.datacache.WaterCallback
import app.water.db.WaterGoalRecord
import app.water.db.WaterRecord
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Instances carry the sync* steps and isSameDay. The restore* steps live in the companion, and
 * syncAll calls both kinds without qualification.
 */
class CloudDataSync {

    /**
     * Shared across all instances: the backup file keys, the singleton, and the restore steps.
     * restoreWater and restoreWaterGoal take a CloudDataSync argument, and syncAll passes `this`
     * to them.
     */
    companion object {

        /**
         * Each key names one file read through BackupUtils.readBackupFile. All values are computed
         * once, when the companion is first initialized. accountKey is also the LiveEventBus
         * channel that syncAll posts to when it finishes.
         */
        val accountKey = StringDecoder.a("", "")
        val backupKey = StringDecoder.a("", "")
        val waterRecordKey = StringDecoder.a("", "")
        val waterGoalKey = StringDecoder.a("", "")
        val weightKey = StringDecoder.a("", "")
        val foodKey = StringDecoder.a("", "")
        val dayEatFoodKey = StringDecoder.a("", "")
        val favoriteFoodKey = StringDecoder.a("", "")
        val sportKey = StringDecoder.a("", "")
        val favoriteSportKey = StringDecoder.a("", "")
        val daySportKey = StringDecoder.a("", "")
        val bodyKey = StringDecoder.a("", "")
        val insightLikeKey = StringDecoder.a("", "")
        val continuousDaysKey = StringDecoder.a("", "")
        val fastingKey = StringDecoder.a("", "")
        val guideKey = StringDecoder.a("", "")
        val waterCapacityKey = StringDecoder.a("", "")
        val dayCalorieKey = StringDecoder.a("", "")
        val stepGoalKey = StringDecoder.a("", "")

        // 公共实例
        @Volatile
        var instance: CloudDataSync? = null

        /** The companion itself, as its callers name it. */
        @JvmField
        val factory: Companion = this

        fun getInstance(context: Context): CloudDataSync {
            return instance ?: synchronized(this) {
                instance ?: CloudDataSync().also {
                    // Creates FastingPrefs for this context and reads lastBackupTimestamp before
                    // the new instance is published. The value read is not kept.
                    FastingPrefs.getInstance(context).lastBackupTimestamp
                    instance = it
                }
            }
        }

        /**
         * 从云端备份还原身体数据
         */
        suspend fun restoreBody(context: Context) {
            // Any exception from reading, applying or saving is printed and swallowed. syncAll
            // therefore continues with the next step even when the body data is missing or
            // malformed.
            try {
                val jsonString = BackupUtils.readBackupFile(context, bodyKey)
                // The same string is applied to account settings first, then saved locally. If
                // applying throws, the local save is skipped.
                RemoteConfigSync.applyAccountSettings(context, jsonString)
                BackupUtils.saveLocalBodyData(context, jsonString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 从云端备份还原连续天数数据
         */
        fun restoreContinuousDays(context: Context) {
            // The first phase imports cloud ranges. Any exception, including a non-object element
            // at getJSONObject, aborts the rest of parsing and skips the insert, but the export
            // phase below still runs.
            try {
                val jsonStr = BackupUtils.readBackupFile(context, continuousDaysKey)
                val days = ArrayList<ContinuousDayModel>()
                // An empty or missing file leaves days empty, so nothing is inserted.
                if (!TextUtils.isEmpty(jsonStr)) {
                    val jsonArray = JSONArray(jsonStr)

                    for (i in 0 until jsonArray.length()) {
                        val dayObj = jsonArray.getJSONObject(i)
                        // The inner try drops only the element whose construction fails, and
                        // parsing continues with the next element.
                        val day = try {
                            // Only one long field is taken from each element. The other
                            // constructor arguments are zero or empty. optLong yields 0 when the
                            // field is absent, so an element without it becomes a range with value
                            // 0.
                            ContinuousDayModel(dayObj.optLong(StringDecoder.a("", "")), 0L, 0L, "", "")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (day != null) {
                            days.add(day)
                        }
                    }
                }
                val repository = DayRepository.getInstance(context)
                if (days.isNotEmpty()) {
                    // Guarded so the DAO is never called with an empty list.
                    repository.dao.insertRanges(days)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The export phase runs whether or not the import succeeded. It serializes everything
            // currently stored.
            val repository = DayRepository.getInstance(context)
            val days: List<ContinuousDayModel> = try {
                // If the read or the cast throws, the list falls back to empty, and "[]" is what
                // gets written.
                repository.dao.allRanges as List<ContinuousDayModel>
            } catch (e: Exception) {
                e.printStackTrace()
                ArrayList<ContinuousDayModel>()
            }

            val list = days
            val jsonArray = JSONArray()
            for (day in list) {
                val dayObj = JSONObject()
                try {
                    // Only formatTime is exported, under KEY_CONTINUOUS. A failed put leaves an
                    // empty object, and the next line still appends it.
                    dayObj.put(ContinuousDayModel.KEY_CONTINUOUS, day.formatTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                jsonArray.put(dayObj)
            }
            val text = jsonArray.toString()
            // The JSON text goes through processString, and the result is written as UTF-8 bytes.
            // Every step in this class handles its output this way.
            val jsonEncrypt = AppUtils.helper.processString(text)
            val jsonBytesEncrypt = jsonEncrypt.toByteArray(Charsets.UTF_8)
            if (jsonArray.length() == 0) {
                BackupUtils.writeBackupFile(
                    context, jsonBytesEncrypt, StringDecoder.a("", "")
                )
            } else {
                BackupUtils.writeBackupFile(
                    context, jsonBytesEncrypt, StringDecoder.a("", "")
                )
                val jsonSize = list.size
            }
        }

        /**
         * Parses cloud fasting histories and hands them to the repository's mergeCloudData, which
         * holds the merge rule. Then it exports every stored entry through FastingHistory.toJson.
         */
        fun restoreFasting(context: Context) {
            val newFastingHistoryData = ArrayList<FastingHistory>()
            try {
                var jsonStr = BackupUtils.readBackupFile(context, fastingKey)
                if (!TextUtils.isEmpty(jsonStr)) {
                    val jsonArray = JSONArray(jsonStr)
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        val item = jsonArray.getJSONObject(i)
                        // The parser may return null for an element. Those elements are skipped
                        // rather than aborting the loop.
                        val fastingHistory = FastingHistory.parser.parse(item)
                        if (fastingHistory != null) {
                            newFastingHistoryData.add(fastingHistory)
                        }
                    }
                }
                // The merge sits inside the try. A parse failure earlier in the block therefore
                // skips merging entirely, not just the bad element. An empty file still calls
                // mergeCloudData, with an empty list.
                val repo =
                    FastingHistoryRepository.getInstance(context)
                // 合并本地数据和新数据
                repo.mergeCloudData(context, newFastingHistoryData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This export phase is outside any try here. A DAO failure propagates to the caller,
            // and in syncAll that means every later step is skipped.
            val repository = FastingHistoryRepository.getInstance(context)
            val allFastingHistory = repository.historyDao.allEntries
            // Copies the DAO result into an ArrayList before iterating.
            val list = ArrayList(allFastingHistory)
            val jsonArray = JSONArray()
            for (fastingHistory in list) {
                jsonArray.put(fastingHistory.toJson())
            }

            val text = jsonArray.toString()
            val jsonEncrypt = AppUtils.helper.processString(text)
            val jsonBytesEncrypt = jsonEncrypt.toByteArray(Charsets.UTF_8)

            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )

            val jsonSize = list.size
        }

        // 从云端备份还原指导数据
        suspend fun restoreGuide(context: Context) {
            try {
                // The remote config is applied from the guide file before the same string is saved
                // locally. Errors are printed and swallowed.
                val jsonStr = BackupUtils.readBackupFile(context, guideKey)
                RemoteConfigSync.applyRemoteConfig(context, jsonStr)
                BackupUtils.saveLocalGuideData(context, jsonStr)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Merges the cloud liked list into InsightPrefs, then writes the resulting local liked
         * list back as a backup file. A read or merge failure is swallowed, and the local list is
         * still written.
         */
        fun restoreInsightLike(context: Context) {

            try {
                val cloudInsight = BackupUtils.readBackupFile(context, insightLikeKey)
                InsightPrefs.getInstance().mergeLikedList(context, cloudInsight)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val insightPrefs = InsightPrefs.getInstance()
            // When the in-memory liked list is empty after the merge, it is reloaded from the
            // "liked_insight" preference, which defaults to "".
            if (TextUtils.isEmpty(insightPrefs.likedInsight)) {
                // 从sp读取数据
                val sp = InsightPrefs.getPreferences(context)
                insightPrefs.likedInsight = sp.getString("liked_insight", "")
            }
            val localInsight = insightPrefs.likedInsight
            // The `!!` means a null liked list throws here, and nothing in this function catches
            // it. toByteArray() with no argument encodes as UTF-8.
            val content = AppUtils.helper.processString(localInsight!!).toByteArray()
            BackupUtils.writeBackupFile(
                context, content, StringDecoder.a("", "")
            )
        }

        /**
         * jsonString is the top-level backup JSON that syncAll read. It is applied as app settings
         * and then saved with the flag false. Errors are swallowed.
         */
        suspend fun restoreSetting(context: Context, jsonString: String) {
            try {
                RemoteConfigSync.applyAppSettings(context, jsonString)
                BackupUtils.saveLocalSettingData(context, jsonString, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        suspend fun restoreWaterCapacity(context: Context) {
            // 取出云端和本地饮用水
            try {
                // Failures in reading the file are caught by the outer catch. Failures in JSON
                // parsing or the refresh are caught by the inner one. Either way, execution
                // continues to the plan export below.
                val body = BackupUtils.readBackupFile(context, waterCapacityKey)
                val length = body.length
                try {
                    // Capacity is imported only when the cloud file is non-empty.
                    if (length > 0) {
                        val instance = WaterRepository.getInstance(context)
                        WaterRepository.importCapacity(context, JSONObject(body))
                    }

                    val instance = WaterRepository.getInstance(context)
                    // The refresh runs even when nothing was imported. It always gets a
                    // WaterCallback built with 0.
                    instance.refreshWater(context, true, WaterCallback(0))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // 如果本地有饮用水计划，就更新回本地
            val planJson =
                FastingPrefs.getInstance(context).waterCapacityPlanJson
            // The backup is rewritten only when a local plan exists. With an empty plan string,
            // the existing file is left untouched.
            if (planJson.length > 0) {
                // Parsing and re-serializing normalizes the stored plan JSON. This parse is
                // outside any try, so a malformed plan throws to the caller.
                val planObj = JSONObject(planJson)
                val planStr = planObj.toString()
                val planStrEncrypt = AppUtils.helper.processString(planStr)
                val planBytesEncrypt = planStrEncrypt.toByteArray(Charsets.UTF_8)
                BackupUtils.writeBackupFile(
                    context, planBytesEncrypt, StringDecoder.a("", "")
                )
            }
        }

        /**
         * 饮水记录备份时，先获取云端数据，然后和本地数据合并
         * 将合并后的数据保存到本地文件
         */
        fun restoreWater(instance: CloudDataSync, context: Context) {
            // Cloud water records are parsed leniently. A failure mid-array keeps the records
            // already parsed, and the merge below still runs with them.
            val cloudRecords = ArrayList<WaterRecord>()
            try {
                val cloudString = BackupUtils.readBackupFile(context, waterRecordKey)
                if (!TextUtils.isEmpty(cloudString)) {
                    val jsonArray = JSONArray(cloudString)
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        val item = jsonArray.getJSONObject(i)
                        // A null result from fromJson skips that element.
                        val waterRecord = WaterRecord.JsonParser.fromJson(item)
                        if (waterRecord != null) {
                            cloudRecords.add(waterRecord)
                        }
                    }
                }
            } catch (e: Exception) {
                // some error happened
                e.printStackTrace()
            }
            val instance1 = WaterRepository.getInstance(context)
            // The merge rule lives in WaterRepository.mergeRecords. This function only serializes
            // the list that call returns.
            val mergeRecords = instance1.mergeRecords(cloudRecords)
            val jsonArray = JSONArray()
            // Each merged record is written through its own toJson, in the order mergeRecords
            // returned them.
            for (mergeRecord in mergeRecords) {
                jsonArray.put(mergeRecord.toJson())
            }
            val text = jsonArray.toString()
            val jsonEncrypt = AppUtils.helper.processString(text)
            val jsonBytesEncrypt = jsonEncrypt.toByteArray(Charsets.UTF_8)

            if (jsonArray.length() == 0) {
                BackupUtils.writeBackupFile(
                    context, jsonBytesEncrypt, StringDecoder.a("", "")
                )
            } else {
                BackupUtils.writeBackupFile(
                    context, jsonBytesEncrypt, StringDecoder.a("", "")
                )
                val jsonSize = mergeRecords.size
            }
        }

        /**
         * 从云端备份还原喝水目标值
         */
        fun restoreWaterGoal(instance: CloudDataSync, context: Context) {

            // Cloud goal records are parsed with the same lenient loop as restoreWater. Records
            // parsed before a failure are kept.
            val cloudRecords = ArrayList<WaterGoalRecord>()
            try {
                val cloudString = BackupUtils.readBackupFile(context, waterGoalKey)
                if (!TextUtils.isEmpty(cloudString)) {
                    val jsonArray = JSONArray(cloudString)
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        val item = jsonArray.getJSONObject(i)
                        val waterRecord = WaterGoalRecord.JsonParser.fromJson(item)
                        if (waterRecord != null) {
                            cloudRecords.add(waterRecord)
                        }
                    }
                }
            } catch (e: Exception) {
                // some error happened
                e.printStackTrace()
            }
            // 合并从云端拉取到的数据
            val repository = WaterRepository.getInstance(context)
            // 插入合并后的数据到本地数据库
            val goalDao = repository.goalRecordDao
            val newRecordList = ArrayList<WaterGoalRecord>()
            // The local goal list is cast to ArrayList. A different list type from the DAO would
            // throw here, outside any try.
            val localRecords = goalDao.allRecords as ArrayList<WaterGoalRecord>
            // The sparse array is keyed by record id. It is loaded with local records first so
            // that cloud winners overwrite them in place.
            val recordSparseArray =
                LongSparseArray<WaterGoalRecord>()
            for (record in localRecords) {
                recordSparseArray.put(record.id, record)
            }
            // The rule is a strict last-edit comparison. Example: local id 5 at lastEdit 100
            // against cloud id 5 at 120, and the cloud record is inserted and replaces it. Against
            // cloud 100, local is kept. Duplicate cloud ids compare against the sparse array, so a
            // second copy must beat the first cloud copy that already replaced the local one.
            for (cloudRecord in cloudRecords) {
                val existingRecord =
                    recordSparseArray.get(cloudRecord.id)
                if (existingRecord != null) {
                    // 比较云端和本地记录的最后编辑时间戳
                    if (cloudRecord.lastEditTimestamp > existingRecord.lastEditTimestamp) {
                        // 云端记录较新，更新本地记录
                        newRecordList.add(cloudRecord)
                        recordSparseArray.put(cloudRecord.id, cloudRecord)
                    }
                } else {
                    // 云端记录在本地不存在，添加本地记录
                    newRecordList.add(cloudRecord)
                    recordSparseArray.put(cloudRecord.id, cloudRecord)
                }
            }
            if (newRecordList.isNotEmpty()) {
                // Only records that changed or are new go to the DAO. Unchanged local rows are not
                // rewritten.
                goalDao.insertAll(newRecordList)
            }

            // 收集合并后的所有记录
            val records =
                ArrayList<WaterGoalRecord>()
            // LongSparseArray keeps its keys sorted, so the exported array is ordered by ascending
            // id and holds exactly one record per id.
            val size = recordSparseArray.size()
            for (i in 0 until size) {
                val key = recordSparseArray.keyAt(i)
                val value = recordSparseArray.valueAt(i)
                records.add(value)
            }


            // 保存最新本地数据
            val repoList = records
            val jsonArray = JSONArray()
            for (record in repoList) {
                val obj = JSONObject()
                try {
                    obj.put("", record.id)
                    obj.put("jn_date", record.date)
                    obj.put("jn_volume", record.dailyGoal)
                    obj.put("jn_unit", record.capacityUnit)
                    obj.put("jn_type", record.recordType)
                    obj.put("jn_time", record.recordTime)
                    obj.put("jn_let", record.lastEditTimestamp)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The object is appended even if a put threw partway, so an element can be missing
                // its later fields.
                jsonArray.put(obj)
            }
            val text = jsonArray.toString()
            val jsonEncrypt = AppUtils.helper.processString(text)
            val jsonBytesEncrypt = jsonEncrypt.toByteArray(Charsets.UTF_8)

            if (jsonArray.length() == 0) {
                BackupUtils.writeBackupFile(
                    context, jsonBytesEncrypt, StringDecoder.a("", "")
                )
            } else {
                BackupUtils.writeBackupFile(
                    context, jsonBytesEncrypt, StringDecoder.a("", "")
                )
                val jsonSize = records.size
            }
        }

    }

    /**
     * 从云端备份还原步数目标
     */
    suspend fun syncStepGoal(context: Context) {
        // Cloud step goals are parsed first. The local goals come from AppStorage's
        // legacyWeightStore.
        val cloudRecords = ArrayList<SportSummary>()
        var localRecords: List<SportSummary>
        try {
            val cloudString = BackupUtils.readBackupFile(context, stepGoalKey)
            if (!TextUtils.isEmpty(cloudString)) {
                val jsonArray = JSONArray(cloudString)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val item = jsonArray.optJSONObject(i)
                    // optJSONObject returns null for a non-object element, and the `!!` then
                    // throws. The outer catch stops parsing there but keeps the records already
                    // added.
                    cloudRecords.add(SportSummary.fromJson(item!!))
                }
            }
        } catch (e: Exception) {
            // some error happened
            e.printStackTrace()
        }
        //数据库中所有的数据
        val appStorage = AppStorage.instance ?: synchronized(AppStorage) {
            // AppStorage is created lazily here with the same double-checked pattern as
            // getInstance, and built from the application context.
            AppStorage.instance ?: AppStorage(context.applicationContext).also {
                AppStorage.instance = it
            }
        }
        val storage = appStorage.legacyWeightStore
        localRecords = storage.allGoals as List<SportSummary>
        /**
         * 本地数据和云端数据合并到一个jsonBytesEncrypt中保存到本地
         */
        val newGoalList = ArrayList<SportSummary>()
        for (cloudRecord in cloudRecords) {

            // 檢查此日期是否已在本地資料中存在
            val existingLocalRecord = localRecords.lastOrNull {
                isSameDay(cloudRecord.startTime, it.startTime)
            }

            // With no local goal on that day, a fresh SportSummary receives only level, type,
            // startTime and endTime. Its timestamp is not copied from the cloud record.
            if (existingLocalRecord == null) {
                // 資料庫或 JSON 中不存在，直接加入
                val newRecord = SportSummary()
                newRecord.level = cloudRecord.level
                newRecord.type = cloudRecord.type
                newRecord.startTime = cloudRecord.startTime
                newRecord.endTime = cloudRecord.endTime
                newGoalList.add(newRecord)
            } else {
                // 如果当前本地的已经有了至少有这一天的数据，开始比较数据，保留最近更新的
                if (existingLocalRecord.endTime <= cloudRecord.endTime) { // 云端数据较新
                    existingLocalRecord.level = cloudRecord.level
                    existingLocalRecord.type = cloudRecord.type
                    existingLocalRecord.startTime = cloudRecord.startTime
                    existingLocalRecord.endTime = cloudRecord.endTime
                    newGoalList.add(existingLocalRecord)
                }
            }

        }
        if (newGoalList.isNotEmpty()) {
            // Only new or overwritten goals are passed to insertGoals.
            storage.insertGoals(newGoalList)
        }

        // The export rereads the store so it reflects what insertGoals stored, rather than the
        // in-memory merge list.
        val newBeans = storage.allGoals as List<SportSummary>
        val jsonArray = JSONArray()
        for (newBean in newBeans) {
            val obj = JSONObject()
            try {
                obj.put(SportSummary.KEY_TIME, newBean.timestamp)
                obj.put(SportSummary.KEY_TYPE, newBean.type)
                obj.put(SportSummary.KEY_LEVEL, newBean.level)
                obj.put(SportSummary.KEY_START, newBean.startTime)
                obj.put(SportSummary.KEY_END, newBean.endTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            jsonArray.put(obj)
        }
        // 本地存储数据
        val text = jsonArray.toString()
        val jsonEncrypt = AppUtils.helper.processString(text)
        val jsonBytesEncrypt = jsonEncrypt.toByteArray(Charsets.UTF_8)
        if (jsonArray.length() == 0) {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
        } else {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
            val newSize = newBeans.size
        }
    }

    /**
     * 从云端备份还原热量摄入数据
     */
    suspend fun syncDayCalorie(context: Context) {
        // Daily calorie entries merge like step goals, but they are matched by the calendar day of
        // endTime, and they are stored through SettingsRepository's legacyBackend.
        val cloudRecords = ArrayList<MealItem>()
        var localRecords: List<MealItem>
        try {
            val cloudString = BackupUtils.readBackupFile(context, dayCalorieKey)
            if (!TextUtils.isEmpty(cloudString)) {
                val jsonArray = JSONArray(cloudString)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val item = jsonArray.optJSONObject(i)
                    // As in syncStepGoal, a non-object element makes the `!!` throw. Parsing stops
                    // there but keeps the entries already added.
                    cloudRecords.add(MealItem.Parser.parse(item!!))
                }
            }
        } catch (e: Exception) {
            // some error happened
            e.printStackTrace()
        }
        //数据库中所有的数据
        val settingsRepository = SettingsRepository.instance ?: synchronized(SettingsRepository) {
            // SettingsRepository is created lazily with double-checked locking, from the
            // application context.
            SettingsRepository.instance ?: SettingsRepository(context.applicationContext).also {
                SettingsRepository.instance = it
            }
        }
        val storage = settingsRepository.legacyBackend
        localRecords = storage.allStats as List<MealItem>
        /**
         * 本地数据和云端数据合并到一个jsonBytesEncrypt中保存到本地
         */
        val newGoalList = ArrayList<MealItem>()
        for (cloudRecord in cloudRecords) {

            // 檢查此日期是否已在本地資料中存在
            val existingLocalRecord = localRecords.lastOrNull {
                isSameDay(cloudRecord.endTime, it.endTime)
            }

            if (existingLocalRecord == null) {
                // 資料庫或 JSON 中不存在，直接加入
                val newRecord = MealItem()
                newRecord.ratio = cloudRecord.ratio
                newRecord.endTime = cloudRecord.endTime
                newRecord.amount = cloudRecord.amount
                newRecord.updateTime = cloudRecord.updateTime;
                newGoalList.add(newRecord)
            } else {
                // 如果当前本地的已经有了至少有这一天的数据，开始比较数据，保留最近更新的
                if (existingLocalRecord.endTime < cloudRecord.endTime) { // 云端数据较新
                    existingLocalRecord.ratio = cloudRecord.ratio
                    existingLocalRecord.endTime = cloudRecord.endTime
                    existingLocalRecord.amount = cloudRecord.amount
                    existingLocalRecord.updateTime = cloudRecord.updateTime;
                    newGoalList.add(existingLocalRecord)
                }
            }

        }
        if (newGoalList.isNotEmpty()) {
            // replaceStats receives only the new or overwritten entries.
            storage.replaceStats(newGoalList)
        }

        val newBeans = storage.allStats as List<MealItem>
        val jsonArray = JSONArray()
        for (newBean in newBeans) {
            val obj = JSONObject()
            // These puts are not inside a try. An exception thrown by put propagates out of this
            // function.
            obj.put(MealItem.KEY_START, newBean.startTime)
            obj.put(MealItem.KEY_END, newBean.endTime)
            obj.put(MealItem.KEY_AMOUNT, newBean.amount)
            obj.put(MealItem.KEY_RATIO, newBean.ratio)
            obj.put(MealItem.KEY_UPDATE, newBean.updateTime)
            jsonArray.put(obj)
        }
        // 本地存储数据
        val text = jsonArray.toString()
        val jsonEncrypt = AppUtils.helper.processString(text)
        val jsonBytesEncrypt = jsonEncrypt.toByteArray(Charsets.UTF_8)
        if (jsonArray.length() == 0) {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
        } else {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
            val newSize = newBeans.size
        }
    }

    /**
     * 从云端备份还原每日饮食记录
     */
    suspend fun syncDayEatFood(context: Context) {
        val cloudRecords = ArrayList<DayFoodRecord>()
        var localRecords: List<DayFoodRecord>
        try {
            val cloudString = BackupUtils.readBackupFile(context, dayEatFoodKey)
            if (!TextUtils.isEmpty(cloudString)) {
                val jsonArray = JSONArray(cloudString)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val item = jsonArray.getJSONObject(i)
                    // fromJson's result is added without a null check, unlike the fasting and
                    // water parsers.
                    val waterRecord = DayFoodRecord.Utils.fromJson(item)
                    cloudRecords.add(waterRecord)
                }
            }
        } catch (e: Exception) {
            // some error happened
            e.printStackTrace()
        }

        val repository = FoodRepository.getInstance(context)
        localRecords = repository.getDao().allRecords as List<DayFoodRecord>
        /**
         * 本地数据和云端数据合并到一个jsonBytesEncrypt中保存到本地
         */
        val newGoalList = ArrayList<DayFoodRecord>()
        for (cloudRecord in cloudRecords) {

            // 檢查此記錄是否已在本地資料中存在
            val existingLocalRecord = localRecords.find {
                it.eatTime == cloudRecord.eatTime
                        && TextUtils.equals(cloudRecord.foodId, it.foodId)
            }

            if (existingLocalRecord == null) {
                // 資料庫或 JSON 中不存在，直接加入
                val newRecord = DayFoodRecord()
                newRecord.updateTime = cloudRecord.updateTime
                newRecord.eatTime = cloudRecord.eatTime
                newRecord.foodId = cloudRecord.foodId
                newRecord.quantity = cloudRecord.quantity
                newRecord.unit = cloudRecord.unit
                newRecord.calories = cloudRecord.calories
                newRecord.multiplier = cloudRecord.multiplier
                newRecord.remark = cloudRecord.remark
                newRecord.photoUrl = cloudRecord.photoUrl
                newRecord.thumbUrl = cloudRecord.thumbUrl
                newRecord.sourceType = cloudRecord.sourceType
                newRecord.extraInfo = cloudRecord.extraInfo
                newGoalList.add(newRecord)
            } else {
                // 如果本地已经有这条数据，开始比较数据，保留最近更新的
                if (existingLocalRecord.updateTime < cloudRecord.updateTime) { // 云端数据较新
                    existingLocalRecord.updateTime = cloudRecord.updateTime
                    existingLocalRecord.eatTime = cloudRecord.eatTime
                    existingLocalRecord.foodId = cloudRecord.foodId
                    existingLocalRecord.quantity = cloudRecord.quantity
                    existingLocalRecord.unit = cloudRecord.unit
                    existingLocalRecord.calories = cloudRecord.calories
                    existingLocalRecord.multiplier = cloudRecord.multiplier
                    existingLocalRecord.remark = cloudRecord.remark
                    existingLocalRecord.photoUrl = cloudRecord.photoUrl
                    existingLocalRecord.thumbUrl = cloudRecord.thumbUrl
                    existingLocalRecord.sourceType = cloudRecord.sourceType
                    existingLocalRecord.extraInfo = cloudRecord.extraInfo
                    newGoalList.add(existingLocalRecord)
                }
            }

        }
        if (newGoalList.isNotEmpty()) {
            // insertPlanList receives only the new or overwritten entries.
            repository.getDao().insertPlanList(newGoalList)
        }

        val newBeans = repository.getDao().allRecords as List<DayFoodRecord>
        val jsonArray = JSONArray()
        for (newBean in newBeans) {
            val recordObj = JSONObject()
            try {
                // Key constants and fields are paired exactly as written here. Whatever parses
                // this file back has to use the same pairing.
                recordObj.put(DayFoodRecord.Utils.KEY_CREATE, newBean.createTime)
                recordObj.put(DayFoodRecord.Utils.KEY_UPDATE, newBean.updateTime)
                recordObj.put(DayFoodRecord.Utils.KEY_EAT, newBean.eatTime)
                recordObj.put(DayFoodRecord.Utils.KEY_NAME, newBean.foodId)
                recordObj.put(DayFoodRecord.Utils.KEY_QUANTITY, newBean.quantity)
                recordObj.put(DayFoodRecord.Utils.KEY_UNIT, newBean.unit)
                recordObj.put(DayFoodRecord.Utils.KEY_FOOD_ID, newBean.calories)
                recordObj.put(DayFoodRecord.Utils.KEY_REMARK, newBean.multiplier)
                recordObj.put(DayFoodRecord.Utils.KEY_SOURCE, newBean.remark)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            jsonArray.put(recordObj)
        }
        // 本地存储数据
        val text = jsonArray.toString()
        val jsonEncrypt = AppUtils.helper.processString(text)
        val jsonBytesEncrypt = jsonEncrypt.toByteArray(Charsets.UTF_8)
        if (jsonArray.length() == 0) {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
        } else {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
            val newSize = newBeans.size
        }
    }

    /**
     * 从云端备份还原每日运动记录
     */
    suspend fun syncDaySport(context: Context) {
        val cloudRecords = ArrayList<SportRecord>()
        var localRecords: List<SportRecord>
        try {
            val cloudString = BackupUtils.readBackupFile(context, daySportKey)
            if (!TextUtils.isEmpty(cloudString)) {
                val jsonArray = JSONArray(cloudString)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val item = jsonArray.getJSONObject(i)
                    val waterRecord = SportRecord.fromJson(item)
                    cloudRecords.add(waterRecord)
                }
            }
        } catch (e: Exception) {
            // some error happened
            e.printStackTrace()
        }

        val repository = FastingRepository.getInstance(context)
        localRecords = repository.getDao().allSessions as List<SportRecord>
        /**
         * 本地数据和云端数据合并到一个jsonBytesEncrypt中保存到本地
         */
        val newGoalList = ArrayList<SportRecord>()
        for (cloudRecord in cloudRecords) {

            // 檢查此記錄是否已在本地資料中存在
            val existingLocalRecord = localRecords.find {
                it.startTime == cloudRecord.startTime
                        && TextUtils.equals(cloudRecord.sportId, it.sportId)
            }

            if (existingLocalRecord == null) {
                // 資料庫或 JSON 中不存在，直接加入
                val newRecord = SportRecord()
                newRecord.updateTime = cloudRecord.updateTime
                newRecord.startTime = cloudRecord.startTime
                newRecord.sportType = cloudRecord.sportType
                newRecord.sportId = cloudRecord.sportId
                newRecord.sportName = cloudRecord.sportName
                newRecord.remark = cloudRecord.remark
                newRecord.date = cloudRecord.date
                newRecord.detail = cloudRecord.detail
                newRecord.extra = cloudRecord.extra
                newRecord.extraInfo = cloudRecord.extraInfo
                newGoalList.add(newRecord)
            } else {
                // 如果本地已经有这条数据，开始比较数据，保留最近更新的
                if (existingLocalRecord.updateTime < cloudRecord.updateTime) { // 云端数据较新
                    existingLocalRecord.updateTime = cloudRecord.updateTime
                    existingLocalRecord.startTime = cloudRecord.startTime
                    existingLocalRecord.sportType = cloudRecord.sportType
                    existingLocalRecord.sportId = cloudRecord.sportId
                    existingLocalRecord.sportName = cloudRecord.sportName
                    existingLocalRecord.remark = cloudRecord.remark
                    existingLocalRecord.date = cloudRecord.date
                    existingLocalRecord.detail = cloudRecord.detail
                    existingLocalRecord.extra = cloudRecord.extra
                    existingLocalRecord.extraInfo = cloudRecord.extraInfo
                    newGoalList.add(existingLocalRecord)
                }
            }

        }
        if (newGoalList.isNotEmpty()) {
            // replaceAll receives only the new or overwritten sessions.
            repository.getDao().replaceAll(newGoalList)
        }

        val newBeans = repository.getDao().allSessions as List<SportRecord>
        val jsonArray = JSONArray()
        for (newBean in newBeans) {
            val recordObj = JSONObject()
            // Six keys are written per session, outside any try, with constants paired to fields
            // as shown.
            recordObj.put(SportRecord.KEY_ID, newBean.recordId)
            recordObj.put(SportRecord.KEY_UPDATE_TIME, newBean.updateTime)
            recordObj.put(SportRecord.KEY_SPORT_TYPE, newBean.sportType)
            recordObj.put(SportRecord.KEY_SPORT_ID, newBean.sportId)
            recordObj.put(SportRecord.KEY_NAME, newBean.startTime)
            recordObj.put(SportRecord.KEY_DATE, newBean.sportName)
            jsonArray.put(recordObj)
        }
        // 本地存储数据
        val text = jsonArray.toString()
        val jsonEncrypt = AppUtils.helper.processString(text)
        val jsonBytesEncrypt = jsonEncrypt.toByteArray(Charsets.UTF_8)
        if (jsonArray.length() == 0) {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
        } else {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
            val newSize = newBeans.size
        }
    }

    /**
     * 从云端备份还原收藏的食物
     */
    suspend fun syncFavoriteFood(context: Context) {
        val cloudRecords = ArrayList<UserVo>()
        var localRecords: List<UserVo>
        try {
            val cloudString = BackupUtils.readBackupFile(context, favoriteFoodKey)
            if (!TextUtils.isEmpty(cloudString)) {
                val jsonArray = JSONArray(cloudString)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val item = jsonArray.getJSONObject(i)
                    val foodVo = UserVo.PARSER.fromJson(item)
                    cloudRecords.add(foodVo)
                }
            }
        } catch (e: Exception) {
            // some error happened
            e.printStackTrace()
        }

        val repository = FoodRepository.getInstance(context)
        // The local favorites come from the DAO's pendingRecords, and the export below reads the
        // same query.
        localRecords = repository.getDao().pendingRecords as List<UserVo>
        /**
         * 本地数据和云端数据合并到一个jsonBytesEncrypt中保存到本地
         */
        val newGoalList = ArrayList<UserVo>()
        for (cloudRecord in cloudRecords) {

            // 檢查此記錄是否已在本地資料中存在
            val existingLocalRecord = if (cloudRecord.title.isNotEmpty() && localRecords.isNotEmpty()) {
                localRecords.find { it.title == cloudRecord.title }
            } else {
                null
            }

            if (existingLocalRecord == null) {
                // 資料庫或 JSON 中不存在，直接加入
                newGoalList.add(cloudRecord)
            } else {
                // 如果本地已经有这条数据，开始比较数据，保留最近更新的
                if (existingLocalRecord.title == cloudRecord.title
                    && existingLocalRecord.updateTimestamp < cloudRecord.updateTimestamp
                ) { // 云端数据较新
                    newGoalList.add(cloudRecord)
                }
            }

        }
        if (newGoalList.isNotEmpty()) {
            repository.getDao().insertPlans(newGoalList)
        }
        // The favorite-deletion check is launched on AppScope with Dispatchers.IO, and this
        // function does not wait for it. The export below can read favorites before or after that
        // check has changed them.
        AppScope.scope.launch(Dispatchers.IO) { FavoriteFoodCheck(repository).checkFavoriteFoodIsDelete() }

        val newBeans = repository.getDao().pendingRecords as List<UserVo>
        val jsonArray = JSONArray()
        for (newBean in newBeans) {
            val recordObj = JSONObject()
            try {
                recordObj.put(UserVo.KEY_TITLE, newBean.title)
                recordObj.put(UserVo.KEY_UPDATE_TIMESTAMP, newBean.updateTimestamp)
                recordObj.put(UserVo.KEY_VERSION, newBean.version)
                recordObj.put(UserVo.KEY_IMAGE_URL, newBean.imageUrl)
                recordObj.put(UserVo.KEY_DESCRIPTION, newBean.description)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            jsonArray.put(recordObj)
        }
        // 本地存储数据
        val text = jsonArray.toString()
        val jsonEncrypt = AppUtils.helper.processString(text)
        val jsonBytesEncrypt = jsonEncrypt.toByteArray(Charsets.UTF_8)
        if (jsonArray.length() == 0) {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
        } else {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
            val newSize = newBeans.size
        }
    }

    /**
     * 从云端备份还原收藏的运动
     */
    suspend fun syncFavoriteSport(context: Context) {
        val cloudRecords = ArrayList<FavoriteSportVo>()
        var localRecords: List<FavoriteSportVo>
        try {
            val cloudString = BackupUtils.readBackupFile(context, favoriteSportKey)
            if (!TextUtils.isEmpty(cloudString)) {
                val jsonArray = JSONArray(cloudString)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val item = jsonArray.getJSONObject(i)
                    val sportVo = FavoriteSportVo.PARSER.fromJson(item)
                    cloudRecords.add(sportVo)
                }
            }
        } catch (e: Exception) {
            // some error happened
            e.printStackTrace()
        }

        val repository = FastingRepository.getInstance(context)
        // The local favorite sports come from the DAO's entries, with no cast, and the export
        // rereads the same property.
        localRecords = repository.getDao().entries
        /**
         * 本地数据和云端数据合并到一个jsonBytesEncrypt中保存到本地
         */
        val newGoalList = ArrayList<FavoriteSportVo>()
        for (cloudRecord in cloudRecords) {

            // 檢查此記錄是否已在本地資料中存在
            val existingLocalRecord = if (cloudRecord.sportName.isNotEmpty() && localRecords.isNotEmpty()) {
                localRecords.find { it.sportName == cloudRecord.sportName }
            } else {
                null
            }

            if (existingLocalRecord == null) {
                // 資料庫或 JSON 中不存在，直接加入
                newGoalList.add(cloudRecord)
            } else {
                // 如果本地已经有这条数据，开始比较数据，保留最近更新的
                if (existingLocalRecord.sportName == cloudRecord.sportName
                    && existingLocalRecord.sportId < cloudRecord.sportId
                ) { // 云端数据较新
                    newGoalList.add(cloudRecord)
                }
            }

        }
        if (newGoalList.isNotEmpty()) {
            repository.getDao().insertSessions(newGoalList)
        }
        // The deletion check runs in the background. As in syncFavoriteFood, it is not awaited
        // before the export.
        AppScope.scope.launch(Dispatchers.IO) { CheckFavoriteSportDeleted(repository).check() }

        val newBeans = repository.getDao().entries
        val jsonArray = JSONArray()
        for (newBean in newBeans) {
            val recordObj = JSONObject()
            try {
                recordObj.put(FavoriteSportVo.KEY_SPORT_NAME, newBean.sportName)
                recordObj.put(FavoriteSportVo.KEY_SPORT_ID, newBean.sportId)
                recordObj.put(FavoriteSportVo.KEY_ICON_URL, newBean.iconUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            jsonArray.put(recordObj)
        }
        // 本地存储数据
        val text = jsonArray.toString()
        val jsonEncrypt = AppUtils.helper.processString(text)
        val jsonBytesEncrypt = jsonEncrypt.toByteArray(Charsets.UTF_8)
        if (jsonArray.length() == 0) {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
        } else {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
            val newSize = newBeans.size
        }
    }

    /**
     * 从云端备份还原运动数据
     */
    suspend fun syncSport(context: Context) {
        val cloudRecords = ArrayList<SportBean>()
        var localRecords: ArrayList<SportBean>
        try {
            val cloudString = BackupUtils.readBackupFile(context, sportKey)
            if (!TextUtils.isEmpty(cloudString)) {
                val jsonArray = JSONArray(cloudString)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val item = jsonArray.getJSONObject(i)
                    cloudRecords.add(SportBean.fromJson(item))
                }
            }
        } catch (e: Exception) {
            // some error happened
            e.printStackTrace()
        }
        //数据库中所有的数据
        val repository = FastingRepository.getInstance(context)
        // allOrdered is an ArrayList, and this function mutates it. Entries are removed as cloud
        // winners or deletions are found, so the second pass only sees local sports still
        // standing.
        localRecords = repository.getDao().allOrdered
        /**
         * 本地数据和云端数据合并到一个jsonBytesEncrypt中保存到本地
         */
        val newGoalList = ArrayList<SportBean>()
        val deletedItems = ArrayList<SportBean>()
        for (cloudRecord in cloudRecords) {

            // 檢查此記錄是否已在本地資料中存在
            val existingLocalRecord =
                FastingRepository.findByName(cloudRecord.sportId, localRecords)

            if (existingLocalRecord == null) {
                // 資料庫或 JSON 中不存在，直接加入
                newGoalList.add(cloudRecord)
            } else {
                // 如果本地已经有这条数据，开始比较数据，保留最近更新的
                if (cloudRecord.sportTime > existingLocalRecord.sportTime) { // 云端数据较新
                    newGoalList.add(cloudRecord)
                    localRecords.remove(existingLocalRecord)
                }
            }

        }
        // Deletion pass over the remaining local sports. A local sport is marked when its cloud
        // counterpart has sportMinutes 1, the local value is not 1, and the local sportTime is
        // earlier.
        for (localRecord in localRecords) {
            val existingCloudRecord =
                FastingRepository.findByName(localRecord.sportId, cloudRecords)
            if (existingCloudRecord != null) {
                if (existingCloudRecord.sportMinutes == 1 && localRecord.sportMinutes != 1) {
                    if (localRecord.sportTime < existingCloudRecord.sportTime) {
                        deletedItems.add(localRecord)
                    }
                }
            }
        }
        if (deletedItems.isNotEmpty()) {
            deletedItems.forEach { adfreeChild ->
                repository.getDao().countByIdAndTag(System.currentTimeMillis(), adfreeChild.sportId)
                localRecords.remove(adfreeChild)
            }
        }

        if (newGoalList.isNotEmpty()) {
            // updateAll receives the new or newer cloud sports as they are.
            repository.getDao().updateAll(newGoalList)
        }
        // Runs the favorite-sport deletion check in the background, since sports may have changed.
        // It is not awaited before the export.
        AppScope.scope.launch(Dispatchers.IO) { CheckFavoriteSportDeleted(repository).check() }

        val newBeans = repository.getDao().allOrdered
        val jsonArray = JSONArray()
        for (newBean in newBeans) {
            val obj = JSONObject()
            try {
                obj.put(SportBean.KEY_SPORT_ID, newBean.sportId)
                obj.put(SportBean.KEY_NAME, newBean.sportName)
                obj.put(SportBean.KEY_ALT_NAME, newBean.shortName)
                obj.put(SportBean.KEY_SORT_INDEX, newBean.heartRate)
                obj.put(
                    SportBean.KEY_IMAGE_URL,
                    BackupUtils.convertLocalPhoto(newBean.date)
                )
                obj.put(SportBean.KEY_BASE_DURATION, newBean.stepCount)
                obj.put(SportBean.KEY_MEDIA_URL, newBean.sportLog)
                obj.put(SportBean.KEY_CATEGORY, newBean.sportMinutes)
                obj.put(SportBean.KEY_CALC_TYPE, newBean.unitType)
                obj.put(SportBean.KEY_BASE_CALORIES, newBean.stepLength)
                obj.put(SportBean.KEY_MET, newBean.speed)
                obj.put(SportBean.KEY_TIMESTAMP, newBean.sportTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            jsonArray.put(obj)
        }
        // 本地存储数据
        val text = jsonArray.toString()
        val jsonEncrypt = AppUtils.helper.processString(text)
        val jsonBytesEncrypt = jsonEncrypt.toByteArray(Charsets.UTF_8)
        if (jsonArray.length() == 0) {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
        } else {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
            val newSize = newBeans.size
        }
    }

    /**
     * 从云端备份还原食物数据
     */
    suspend fun syncFood(context: Context) {
        val cloudRecords = ArrayList<Food>()
        try {
            val cloudString = BackupUtils.readBackupFile(context, foodKey)
            if (!TextUtils.isEmpty(cloudString)) {
                val jsonArray = JSONArray(cloudString)
                val length = jsonArray.length()

                for (i in 0 until length) {
                    val item = jsonArray.getJSONObject(i)
                    // parseFood may return null. Such elements are skipped, and parsing continues.
                    val parseFood = Food.FoodUtils.parseFood(item)
                    if (parseFood != null) {
                        cloudRecords.add(parseFood)
                    }
                }
            }
        } catch (e: Exception) {
            // some error happened
            e.printStackTrace()
        }

        //数据库中所有的数据
        val repository = FoodRepository.getInstance(context)
        // activePlans is cast to ArrayList and mutated below, the same way syncSport treats its
        // list.
        val localRecords = repository.getDao().activePlans as ArrayList<Food>

        val newGoalList = ArrayList<Food>()
        val deletedItems = ArrayList<Food>()

        for (cloudRecord in cloudRecords) {
            // The DeferredValue built with 1 is invoked, and its result is cast to a nullable
            // EntryDao2. When it is null, the name lookup is skipped.
            val entryDao2 = DeferredValue(1)() as EntryDao2?
            val entriesByName =
                entryDao2?.getEntriesByName(cloudRecord.name)
            if (entriesByName != null && entriesByName.isNotEmpty()) {
                try {
                    // Only the first entry with this name is consulted. Its localName fills the
                    // cloud record's localName only when the cloud one is empty and the local one
                    // is not.
                    val entry = entriesByName[0] as Food?
                    // 云端菜单不带diy食物的名字
                    if (entry != null && (cloudRecord.localName.isNullOrEmpty())) {
                        if (!entry.localName.isNullOrEmpty()) {
                            cloudRecord.localName = entry.localName
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Local and cloud foods are matched by name through FoodRepository.findFood.
            val existingLocalRecord =
                FoodRepository.findFood(cloudRecord.name, localRecords)

            if (existingLocalRecord == null) {
                // 资料库或 JSON 中不存在，直接加入
                newGoalList.add(cloudRecord)
            } else {
                // A strictly later updateTime makes the cloud food win. The local copy is removed
                // so the deletion pass ignores it.
                if (existingLocalRecord.updateTime < cloudRecord.updateTime) { // 云端数据较新
                    newGoalList.add(cloudRecord)
                    localRecords.remove(existingLocalRecord)
                }
            }
        }

        for (localRecord in localRecords) {
            val existingCloudRecord =
                FoodRepository.findFood(localRecord.name, cloudRecords)
            if (existingCloudRecord != null) {
                // A remaining local food is marked for deletion when its group is 1 and its cloud
                // counterpart has a later updateTime.
                if (localRecord.group == 1
                    && localRecord.updateTime < existingCloudRecord.updateTime
                ) {
                    deletedItems.add(localRecord)
                }
            }
        }

        //删除需要删除的数据
        if (deletedItems.isNotEmpty()) {
            deletedItems.forEach { adfreeChild ->
                repository.getDao().updateByName(System.currentTimeMillis(), adfreeChild.name)
                localRecords.remove(adfreeChild)
            }
        }

        if (newGoalList.isNotEmpty()) {
            // updateSettings receives new and newer cloud foods. The localName filled in above
            // goes along with them.
            repository.getDao().updateSettings(newGoalList)
        }

        AppScope.scope.launch(Dispatchers.IO) { FavoriteFoodCheck(repository).checkFavoriteFoodIsDelete() }

        val newBeans = repository.getDao().activePlans as ArrayList<Food>
        val jsonArray = JSONArray()
        for (newBean in newBeans) {
            // The export uses each food's own toJson, over activePlans reread after all updates.
            jsonArray.put(newBean.toJson())
        }

        // 本地存储数据
        val text = jsonArray.toString()
        val jsonEncrypt = AppUtils.helper.processString(text)
        val jsonBytesEncrypt = jsonEncrypt.toByteArray(Charsets.UTF_8)
        if (jsonArray.length() == 0) {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
        } else {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
            val newSize = newBeans.size
        }
    }

    /**
     * 从云端备份还原体重数据
     */
    suspend fun syncWeight(context: Context) {

        // 读取云端
        val cloudRecords = ArrayList<WeightRecord2>()
        try {
            val cloudString = BackupUtils.readBackupFile(context, weightKey)
            if (!TextUtils.isEmpty(cloudString)) {
                val jsonArray = JSONArray(cloudString)
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val weightRecord = WeightRecord2.Parser.parse(jsonObject)
                    if (weightRecord != null) {
                        cloudRecords.add(weightRecord)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val weightRepository = WeightRepository.getInstance(context)
        val weightDao = weightRepository.weightDao
        // The local weights are taken as an immutable snapshot. The export uses this snapshot when
        // nothing needed inserting.
        var localList = (weightDao.allFasts as ArrayList<WeightRecord2>).toList()
        // The map is keyed by measurement timestamp. With duplicate local timestamps, the later
        // record in the list is the one kept in the map.
        val localMap = hashMapOf<Long, WeightRecord2>()
        localList.forEach { record ->
            localMap[record.timestamp] = record
        }

        val needInsertList = ArrayList<WeightRecord2>()
        cloudRecords.forEach { cloudRecord ->
            val timestamp = cloudRecord.timestamp
            val localRecord = localMap[timestamp]

            if (localRecord != null) {
                // The cloud record wins on a strictly later lastEditTimestamp. The local object
                // gets its deletion flag, edit time and weight, and the cloud record is queued for
                // insert.
                if (cloudRecord.lastEditTimestamp > localRecord.lastEditTimestamp) {
                    localRecord.isDeleted = cloudRecord.isDeleted
                    localRecord.lastEditTimestamp = cloudRecord.lastEditTimestamp
                    localRecord.weightKG = cloudRecord.weightKG
                    needInsertList.add(cloudRecord)
                }
            } else {
                // An unknown timestamp is added to the map too, so a later cloud record with the
                // same timestamp compares against it. Example: cloud A at ts 500 with lastEdit 10,
                // then cloud B at ts 500 with lastEdit 20, and both are queued.
                localMap[timestamp] = cloudRecord
                needInsertList.add(cloudRecord)
            }
        }

        if (needInsertList.isNotEmpty()) {
            // After inserting, the list is reread from the DAO so the export reflects what was
            // stored. With nothing inserted, no snapshot object was changed.
            weightDao.insertFasts(needInsertList)

            //重新获取
            localList = (weightDao.allFasts as ArrayList<WeightRecord2>).toList()
        }
        // The export iterates over a fresh ArrayList copy of whichever list is current.
        val newBeans: List<WeightRecord2> = ArrayList(localList)

        val jsonArray = JSONArray()
        for (newBean in newBeans) {
            jsonArray.put(newBean.toJson())
        }
        val text = jsonArray.toString()
        val jsonEncrypt = AppUtils.helper.processString(text)
        val jsonBytesEncrypt = jsonEncrypt.toByteArray(Charsets.UTF_8)
        if (jsonArray.length() == 0) {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
        } else {
            BackupUtils.writeBackupFile(
                context, jsonBytesEncrypt, StringDecoder.a("", "")
            )
            val newSize = newBeans.size
        }
    }

    suspend fun syncAll(context: Context, callback: MergeCallback) {
        // With no cloud backup file, every restore step is skipped. The finish signal and the
        // callback still fire.
        val cloudDataBackupFile = BackupUtils.getCloudDataBackupFile(context)
        if (cloudDataBackupFile != null) {
            try {
                // The archive must be unzipped before any readBackupFile call can find the
                // per-category files.
                BackupUtils.unzipCloudData(context)
                val jsonString = BackupUtils.readBackupFile(context, backupKey)
                var backupCloudLastUpdateTime = 0L
                // An empty top-level file leaves the upload time at 0. A malformed one throws into
                // the catch below and skips every step.
                if (jsonString.length > 0) {
                    val jsonObject = JSONObject(jsonString)
                    backupCloudLastUpdateTime =
                        jsonObject.optLong("last_time_upload_backup")
                }

                // Steps run strictly in sequence. Most catch their own read and parse errors, but
                // an exception escaping any step jumps to the catch below and skips all later
                // steps.
                restoreGuide(context)

                // The settings step receives the top-level backup JSON read above, not a
                // per-category file.
                restoreSetting(context, jsonString)

                restoreWater(this, context)

                restoreWaterGoal(this, context)

                syncWeight(context)

                restoreBody(context)

                syncFood(context)
                syncDayEatFood(context)
                syncFavoriteFood(context)

                syncSport(context)
                syncFavoriteSport(context)
                syncDaySport(context)

                restoreFasting(context)

                restoreInsightLike(context)

                restoreContinuousDays(context)

                restoreWaterCapacity(context)

                syncDayCalorie(context)

                syncStepGoal(context)
            } catch (th: Throwable) {
                th.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(th)
            }
        }

        // Posts true on the accountKey channel and reports true to the callback. This happens
        // after the try block, whether or not a backup existed or a step failed.
        LiveEventBus.get<Any>(accountKey).post(true)
        callback.onDone(true)
    }

    /**
     * True only when the two Calendars agree on DAY_OF_YEAR, MONTH and YEAR. What each Calendar
     * holds for d1 and d2 is set by CalendarUtils.alignToDay. calendar1 starts in the default time
     * zone and locale.
     */
    private fun isSameDay(d1: Long, d2: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = CalendarUtils.alignToDay(calendar1, d1, d2)

        val sameDay = calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR]
        val sameMonth = calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH]
        val sameYear = calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]

        return sameDay && sameMonth && sameYear
    }

}
