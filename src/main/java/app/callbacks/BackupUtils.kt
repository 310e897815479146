/*
 * Turns the app's stored preferences into JSON backup files, restores files from a zipped cloud
 * archive and rewrites photo references between stored and loadable URI forms. Each save method
 * reads current values from AppSettings, its PreferencesProvider or FastingPrefs and lays them
 * over the JSON parsed from the caller's source string. It then runs the text through
 * AppHelper.processString and hands the UTF-8 bytes to writeBackupFile. writeBackupFile and
 * readBackupFile build their paths the same way, a sub folder plus "/1" plus the type.
 * unzipCloudData works on its own, extracting the entries of cloud.data into a sub folder.
 */
package app.callbacks

import android.content.Context
import android.os.Build
import app.info.AppInfoProvider
import app.datacache.MealTimes
import app.fasting.prefs.FastingPrefs
import app.http.AppLogger
import app.prefs.AppSettings
import app.model.DayType
import app.text.StringDecoder
import app.util2.DateUtils.CalendarHelper
import app.util2.AppUtils.AppHelper
import app.util2.FileUtils
import app.util2.LogPrinter as Log2
import dalvik.system.ZipPathValidator
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream
import kotlin.text.Charsets

/**
 * Has no fields; every method works only through its arguments, the app's singleton instances and
 * the file system.
 */
object BackupUtils {

    fun convertCloudPhoto(source: String?): String {
        if (source === null){
            return ""
        }
        try {
            if (source.isEmpty()) {
                return ""
            }
            var write: String? = source
            write = write.orEmpty()
            if (write == null || write.isEmpty()) {
                return ""
            } else {
                Log2.log("convertCloudPhoto cloudPhoto source:$write")
                if (write.startsWith(StringDecoder.decode("", ""))) {
                    // Keeps the text that starts one character after where the decoded marker
                    // first occurs; if the marker sits at index 0, everything from index 1 on is
                    // kept.
                    write = write.substring(write.indexOf(StringDecoder.decode("", "")) + 1)
                    val imagePath =
                        AppHelper.getImageCacheDir(FastingApp.AppHolder.instance) + "/" + write
                    write = "file://$imagePath"
                    Log2.log("convertCloudPhoto cloudPhoto dst:$write")
                    write = write.orEmpty()
                } else if (write.startsWith(StringDecoder.decode("", ""))) {
                    write = write.substring(write.indexOf(StringDecoder.decode("", "")) + 1)
                    write =
                        "android.resource://" + FastingApp.AppHolder.instance.packageName + "/drawable/" + write
                    Log2.log("convertCloudPhoto cloudPhoto dst:$write")
                    write = write.orEmpty()
                } else {
                    // Anything without a known prefix is passed through untouched
                    return source
                }
                return write
            }
        } catch (ex: java.lang.Exception) {
            // Any failure while building the URI falls back to the untouched input rather than an
            // empty string.
            ex.printStackTrace()
            return source
        }
    }

    fun convertLocalPhoto(source: String?): String {
        if (source === null){
            return ""
        }
        try {
            if (source.isEmpty()) {
                return ""
            }
            var write: String? = source
            write = write.orEmpty()
            if (write == null || write.isEmpty()) {
                return ""
            } else {
                Log2.log("convertLocalPhoto localPhoto source:$write")
                if (write.startsWith(StringDecoder.decode("", ""))) {
                    write = write.substring(write.indexOf(StringDecoder.decode("", "")) + 1)
                    val imagePath = write
                    write = "file://$imagePath"
                    Log2.log("convertLocalPhoto localPhoto dst:$write")
                    write = write.orEmpty()
                } else if (write.startsWith(StringDecoder.decode("", ""))) {
                    write = write.substring(write.indexOf(StringDecoder.decode("", "")) + 1)
                    write = "resource://$write"
                    Log2.log("convertLocalPhoto localPhoto dst:$write")
                    write = write.orEmpty()
                } else {
                    // Anything without a known prefix is passed through untouched
                    return source
                }
                return write
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            return source
        }
    }

    /**
     * Extracts the file entries of the cloud.data archive, apart from the skipped names, into
     * loadPath, replacing files of the same name. IOExceptions go to AppLogger and other
     * exceptions are printed; in either case the entries already written stay on disk.
     */
    fun unzipCloudData(context: Context) {
        var fileName = ""
        val loadPath = FileUtils.getSubFolderPath(context, StringDecoder.decode("", ""))
        val src = FileUtils.getSubFolderPath(context, StringDecoder.decode("", "")) + "/cloud.data"
        // From API 34 on, the platform's zip path validation callback is cleared before reading,
        // so entry names are judged only by the checks in the loop below.
        if (Build.VERSION.SDK_INT >= 34) {
            ZipPathValidator.clearCallback()
        }
        try {
            FileInputStream(File(src)).use { fis ->
                ZipInputStream(fis).use { zis ->
                    var entry: java.util.zip.ZipEntry
                    // One 8 KB buffer is reused for every entry.
                    val buffer = ByteArray(8192)
                    // When the stream reports nothing available, the method returns early; the use
                    // blocks still close both streams.
                    if (zis.available() <= 0) {
                        return
                    }
                    while (true) {
                        // A null from nextEntry marks the end of the archive and ends the loop.
                        entry = zis.nextEntry ?: break
                        fileName = entry.name
                        // Directory entries, one exact decoded name and names starting with a
                        // decoded prefix are not extracted.
                        if (StringDecoder.decode("", "") == fileName || entry.isDirectory || fileName.startsWith(StringDecoder.decode("", ""))) {
                            continue
                        }
                        // The target is built by string concatenation, so an entry such as
                        // ../x.txt would resolve above loadPath; adding File.separator in the next
                        // check stops a sibling such as backup2 from passing as a prefix of
                        // backup.
                        val file = File(loadPath + StringDecoder.decode("", "") + fileName)
                        // Entries that would end up outside the backup folder are skipped
                        if (!file.canonicalPath.startsWith(File(loadPath).canonicalPath + File.separator)) {
                            continue
                        }
                        // The FileOutputStream below truncates an existing file, so a file already
                        // present is replaced by the entry's content.
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        FileOutputStream(file).use { fos ->
                            while (true) {
                                // Copies the current entry in buffer-sized chunks; a read of -1
                                // ends the entry, and a read of 0 is treated as the end as well.
                                val count = zis.read(buffer)
                                if (count != -1 && count != 0) {
                                    fos.write(buffer, 0, count)
                                } else {
                                    break
                                }
                            }
                            fos.flush()
                        }
                        // Closing the entry positions the stream for the next nextEntry call.
                        zis.closeEntry()
                    }
                }
            }
        } catch (e: IOException) {
            AppLogger.getInstance().e(e)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Creates filesDir/user_data/cloud.data if absent and returns it, or returns null if any step
     * throws. An existing file comes back with its content, since createNewFile does not truncate.
     */
    fun getCloudDataBackupFile(context: Context): File? {
        try {
            val cloudDir = File(context.filesDir.path + "/user_data/")
            if (!cloudDir.exists()) {
                // mkdir creates only the last folder of the path, user_data itself.
                cloudDir.mkdir()
            }
            val src = File(context.filesDir.path + "/user_data/cloud.data")
            // deleteOnExit registers the file for removal when the runtime shuts down normally;
            // creation follows on the next line.
            src.deleteOnExit()
            src.createNewFile()
            return src
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Reads the backup that writeBackupFile produced for the same type; missing content or any
     * exception gives an empty string, so callers can't tell an empty backup from a failed read.
     */
    fun readBackupFile(context: Context, type: String): String {
        try {
            // The path is the sub folder plus "/1" plus the type, e.g. type abc gives
            // <folder>/1abc.
            val path = FileUtils.getSubFolderPath(context, StringDecoder.decode("", "")) + "/1" + type
            val fileContent = FileUtils.readFile(path)
            return fileContent.orEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }


    /**
     * Writes the body backup: local version, local timestamp, its date code, target weight,
     * activity level, recommended loss and body weight are laid over the parsed source JSON and
     * saved through writeBackupFile.
     */
    fun saveLocalBodyData(context: Context, source: String?) {
        var data = source

        val appSettings = AppSettings.getInstance(context)

        val weight = appSettings.getLocalVersion()
        val timestamp = appSettings.getLocalTimestamp()
        // The date code is derived from the stored timestamp, not the current time, so both
        // entries describe the same moment.
        val dateCode = CalendarHelper.dateCodeOfMillis(timestamp)
        val fastingService = FastingPrefs.getInstance(context)
        val targetWeight = fastingService.userTargetWeightInput
        val activityLevel = appSettings.getActivityLevel().value
        val recommendedWeightLoss = appSettings.recommendedWeightLoss
        val weightDuration = appSettings.getBodyWeight()

        // The source text is parsed with parseJsonOrEmpty, and the current values are then put on
        // top of whatever it held.
        val json = data.parseJsonOrEmpty()
        json.putWithTimestamp(StringDecoder.decode("", ""), weight, StringDecoder.decode("", ""))
        json.putWithTimestamp(StringDecoder.decode("", ""), timestamp, StringDecoder.decode("", ""))
        json.putWithTimestamp(StringDecoder.decode("", ""), dateCode, StringDecoder.decode("", ""))
        json.putWithTimestamp(StringDecoder.decode("", ""), targetWeight, StringDecoder.decode("", ""))
        json.putWithTimestamp(StringDecoder.decode("", ""), activityLevel, StringDecoder.decode("", ""))
        json.putWithTimestamp(StringDecoder.decode("", ""), recommendedWeightLoss, StringDecoder.decode("", ""))
        json.putWithTimestamp(StringDecoder.decode("", ""), weightDuration, StringDecoder.decode("", ""))
        data = json.toString()

        // The JSON text goes through AppHelper.processString before UTF-8 encoding; readBackupFile
        // returns the file text without undoing this step itself.
        data = AppHelper.processString(data)
        val byteArray = data.toByteArray(Charsets.UTF_8)
        writeBackupFile(context, byteArray, StringDecoder.decode("", ""))
    }


    /**
     * Writes the bytes to the backup file for the given type. An IOException is logged and
     * rethrown with the path and the file's write and read flags added to its message, and an
     * opened stream is closed either way.
     */
    fun writeBackupFile(context: Context, data: ByteArray, type: String) {
        val filePath =
            FileUtils.getSubFolderPath(context, StringDecoder.decode("", "")) + "/1" + type
        val file = File(filePath)
        var stream: FileOutputStream? = null
        try {
            file.deleteOnExit()
            file.createNewFile()
            // Opening without append truncates, so a shorter payload leaves no tail of the old
            // file.
            stream = FileOutputStream(file)
            stream.write(data)
            stream.flush()
        } catch (e: IOException) {
            AppLogger.getInstance().e(e)
            // This IOException reaches the callers of the save methods, none of which catch it.
            throw IOException("BackupUtils save IOException:" + e.message + filePath + " write:" + file.canWrite() + "   read:" + file.canRead())
        } finally {
            // The stream stays null when createNewFile or the open fails, so only an opened stream
            // is closed; a close failure is logged, not thrown.
            if (null != stream) {
                try {
                    stream.close()
                } catch (e: IOException) {
                    AppLogger.getInstance().e(e)
                }
            }
        }
    }


    /**
     * Writes the settings backup. With clean set, nothing is gathered and an empty string is
     * processed and written, which resets the settings file. Otherwise meal times, reminder
     * window, time format, fasting progress, plan and record times, alerts, sync marks, an app
     * key, drink values and lucky draw times are laid over the parsed source.
     */
    fun saveLocalSettingData(context: Context, source: String?, clean: Boolean) {
        var data = ""
        if (!clean) {
            val prefs = AppSettings.PreferencesProvider[context]
            val appSettings = AppSettings.getInstance(context)
            val offset = MealTimes.defaultOffset

            // Workday and weekend meal times are stored as two separate JSON values, fetched per
            // DayType.
            val universalMealTimes =
                MealTimes.MealTimeStore.getMealTimesJson(context, DayType.WORKDAY)
            val weekendMealTimes =
                MealTimes.MealTimeStore.getMealTimesJson(context, DayType.WEEKEND)

            val reminderMode = prefs.getReminderMode2()
            val startHour = prefs.getReminderStartHour2()
            val startMinute = prefs.getReminderStartMinute2()
            val endHour = prefs.getReminderEndHour2()
            val endMinute = prefs.getReminderEndMinute2()
            val reminderInterval = prefs.getReminderInterval2()
            val userTimeFormat = prefs.getUserTimeFormat2().name

            val fastingService = FastingPrefs.getInstance(context)
            val proTimeData = fastingService.getFastingProcessingVo2()

            val currPlanIndex = appSettings.getAppOpenTimesPlan().value
            val recordStartTime = prefs.getRecordStartTime()
            val recordEndTime = prefs.getRecordEndTime()
            val alertShowTime = prefs.getAlertShowTime()
            val targetAlertTime = prefs.getTargetAlertTime()
            val metaTrialRecordFlag = prefs.getMetaTrialRecordFlag()
            val currentPlanId = appSettings.getCurrentPlanId()
            val lastLocalEventUpload = appSettings.getLastSyncMs()
            val timestamp = System.currentTimeMillis()
            val applicationContext = FastingApp.AppHolder.instance.applicationContext
            // A null result is stored as an empty string further down.
            val app_key = AppInfoProvider.getPrefsString("", "", applicationContext, FastingPrefs, applicationContext)

            val json = source.parseJsonOrEmpty()
            json.putWithTimestamp(StringDecoder.decode("", ""), universalMealTimes, StringDecoder.decode("", ""))
            json.putWithTimestamp(StringDecoder.decode("", ""), weekendMealTimes, StringDecoder.decode("", ""))
            json.putWithTimestamp(StringDecoder.decode("", ""), reminderMode, StringDecoder.decode("", ""))
            json.putWithTimestamp(StringDecoder.decode("", ""), startHour, StringDecoder.decode("", ""))
            json.putWithTimestamp(StringDecoder.decode("", ""), startMinute, StringDecoder.decode("", ""))
            json.putWithTimestamp(StringDecoder.decode("", ""), endHour, StringDecoder.decode("", ""))
            json.putWithTimestamp(StringDecoder.decode("", ""), endMinute, StringDecoder.decode("", ""))
            json.putWithTimestamp(StringDecoder.decode("", ""), reminderInterval, StringDecoder.decode("", ""))
            json.putWithTimestamp(StringDecoder.decode("", ""), userTimeFormat, StringDecoder.decode("", ""))
            // proTimeData, like timestamp and app_key further down, is put with null as the third
            // argument instead of a decoded string.
            json.putWithTimestamp(StringDecoder.decode("", ""), proTimeData, null)
            json.putWithTimestamp(StringDecoder.decode("", ""), currPlanIndex, StringDecoder.decode("", ""))
            json.putWithTimestamp(StringDecoder.decode("", ""), recordStartTime, StringDecoder.decode("", ""))
            json.putWithTimestamp(StringDecoder.decode("", ""), recordEndTime, StringDecoder.decode("", ""))
            json.putWithTimestamp(StringDecoder.decode("", ""), alertShowTime, StringDecoder.decode("", ""))
            json.putWithTimestamp(
                StringDecoder.decode("", ""),
                targetAlertTime,
                StringDecoder.decode("", "")
            )
            json.putWithTimestamp(
                StringDecoder.decode("", ""),
                metaTrialRecordFlag,
                StringDecoder.decode("", "")
            )
            json.putWithTimestamp(StringDecoder.decode("", ""), currentPlanId, StringDecoder.decode("", ""))

            json.putWithTimestamp(StringDecoder.decode("", ""), lastLocalEventUpload, StringDecoder.decode("", ""))
            // This timestamp is the moment of saving, read once above, not a value from
            // preferences.
            json.putWithTimestamp(StringDecoder.decode("", ""), timestamp, null)
            json.putWithTimestamp(StringDecoder.decode("", ""), app_key ?: "", null)
            json.putWithTimestamp(
                StringDecoder.decode("", ""),
                prefs.isShowEndFastingDialog(),
                StringDecoder.decode("", "")
            )

            // The local sync time for the drink values comes from SyncTimeCache; a missing key
            // counts as 0.
            val localTime = SyncTimeCache.factory.get(FastingApp.AppHolder.instance.applicationContext)
            val localTime1 = (localTime.times[StringDecoder.decode("", "")] ?: 0L)
            val syncTimeKey = StringDecoder.decode("", "")
            // The drink related values are only taken over when the local record is newer
            if (!json.has(syncTimeKey) ||
                json.optString(syncTimeKey, StringDecoder.decode("", "")).toLong() < localTime1
            ) {
                // Example: stored 1000 and local 1500 replace the drink values and set the key to
                // 1500, while stored 2000 or an equal value keeps the source's values. A stored
                // value that is not a number makes toLong throw, and this method doesn't catch it.
                json.put(syncTimeKey, localTime1)
                json.put(StringDecoder.decode("", ""), prefs.getDrinkTime2())
                json.put(StringDecoder.decode("", ""), prefs.getTriggeredAlarmDrink2())
                json.put(StringDecoder.decode("", ""), prefs.getCapacityUnit2())
                json.put(StringDecoder.decode("", ""), prefs.getAppOpenTimes2())
                json.put(StringDecoder.decode("", ""), prefs.getMainShowFirstPerDialogCount2())
            }

            val luckyDrawStartTime = fastingService.getLuckyDrawStartTime2()
            val luckyDrawEndTime = fastingService.getLuckyDrawEndTime2()
            // Lucky draw start and end times are put with plain put on every non-clean save, so
            // they replace whatever the source held regardless of sync time.
            json.put(StringDecoder.decode("", ""), luckyDrawStartTime)
            json.put(StringDecoder.decode("", ""), luckyDrawEndTime)
            data = json.toString()
        }
        // Reached in both modes; with clean set, data is still the empty string from the start.
        data = AppHelper.processString(data)
        val byteArray = data.toByteArray(Charsets.UTF_8)
        writeBackupFile(context, byteArray, StringDecoder.decode("", ""))
    }


    /**
     * Writes the guide backup: guide step, guide timestamp, the two alternative plan values, urge
     * and weight types, the plan type index and three diet values are laid over the parsed source
     * and saved.
     */
    fun saveLocalGuideData(context: Context, source: String?) {
        var data = source

        val prefs = AppSettings.PreferencesProvider[context]
        val appSettings = AppSettings.getInstance(context)

        /* cache resets and a warm-up read before the backup: FastingPrefs reads its store on every access and keeps
           no cache, so there is nothing to reset (no store is known under these names; the value read is unused)
        prefs.clearGuideCache()
        prefs.resetGuideCache()
        prefs.clearDietCache()
        prefs.resetDietCache()
        prefs.guideStepCount
        */

        val stepIndex = appSettings.getGuideStepIndex()
        /* two reads whose values nothing uses (no store is known under these names)
        val stepflag = appSettings.guideStepFlag
        val flag = appSettings.guideConcernFlag
        */
        val timestamp = prefs.getGuideTimestamp()
        val currPlanIndex = appSettings.getGuideAnotherIndex()
        val currPlanId = appSettings.getGuideAnotherIndex2()
        // Enum values are stored by name, so renaming a constant changes what later backups hold.
        val urgeType = appSettings.getGuideUrgeType().name
        val weightType = appSettings.getGuideWeightType().name
        // The plan type is stored as the index that FastingPlanType.indexOf gives for the stored
        // plan name.
        val planType = FastingPlanType.indexOf(appSettings.getFastingPlanName())

        val json = data.parseJsonOrEmpty()
        json.putWithTimestamp(StringDecoder.decode("", ""), stepIndex, StringDecoder.decode("", ""))
        json.putWithTimestamp(StringDecoder.decode("", ""), timestamp, StringDecoder.decode("", ""))
        json.putWithTimestamp(StringDecoder.decode("", ""), currPlanIndex, StringDecoder.decode("", ""))
        json.putWithTimestamp(StringDecoder.decode("", ""), currPlanId, StringDecoder.decode("", ""))
        json.putWithTimestamp(StringDecoder.decode("", ""), urgeType, StringDecoder.decode("", ""))
        json.putWithTimestamp(StringDecoder.decode("", ""), weightType, StringDecoder.decode("", ""))
        json.putWithTimestamp(StringDecoder.decode("", ""), planType, StringDecoder.decode("", ""))

        // Each diet value is logged at debug level before it is put, so the three values can be
        // checked in the log.
        val eatingHabits = prefs.dietEatingHabits
        Log2.logDebug("diet plan items -- bad eating habits -- local data = " + eatingHabits)
        json.putWithTimestamp(StringDecoder.decode("", ""), eatingHabits, StringDecoder.decode("", ""))
        val urgeToSnack = prefs.urgeToSnack
        Log2.logDebug("diet plan items -- urge to snack -- local data = " + urgeToSnack)
        json.putWithTimestamp(StringDecoder.decode("", ""), urgeToSnack, StringDecoder.decode("", ""))
        val ingredientsNotHave = prefs.ingredientsNotHave
        Log2.logDebug("diet plan items -- ingredients_not_have-- local data = " + ingredientsNotHave)
        json.putWithTimestamp(StringDecoder.decode("", ""), ingredientsNotHave, StringDecoder.decode("", ""))

        data = json.toString()
        // The whole guide JSON is logged before processing, which the other save methods don't do.
        Log2.log("local guide data: $data")
        data = AppHelper.processString(data)
        val byteArray = data.toByteArray(Charsets.UTF_8)
        // The processed text is written as UTF-8 under this method's decoded type.
        writeBackupFile(context, byteArray, StringDecoder.decode("", ""))
    }
}
