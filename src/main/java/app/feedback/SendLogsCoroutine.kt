/*
 * Writes fasting history, the current fasting progress and water records to log files. It then
 * switches to the main thread to start a ShareFilesTask carrying the JSON context from
 * FeedbackListener, the LogManager cached file path and the user's FeedbackInfo. sendFeedback
 * calls it on Dispatchers.IO, so the repository reads and file writes run off the main thread.
 */
package app.feedback

import android.content.Context
import app.fasting.prefs.FastingPrefs
import app.log.LogManager
import app.log.saveKvToFile
import app.prefs.FastingHistoryRepository
import tasks.TaskRunner as TaskExecutor
import app.text.StringDecoder
import feedback.FeedbackInfo
import feedback.ShareFilesTask
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun sendLogs(context: Context, feedbackInfo: FeedbackInfo, logJson: JSONObject) {
    // Copied into a new list, so the loop walks a snapshot of the histories.
    val list = ArrayList(FastingHistoryRepository.getInstance(context).histories)
    val arr = JSONArray()
    for (item in list) {
        arr.put(item.toJson())
    }
    val jsonString1 = arr.toString()
    // History records become one JSON array string, for example "[]" when there are none.
    saveKvToFile("fasting_history.log", jsonString1)
    val fastingPrefs = FastingPrefs.getInstance(context)
    saveKvToFile("fasting_progress.log", fastingPrefs.fastingProcessingVo2)
    val waterList = WaterRepository.getInstance(context).getRecords(ArrayList())
    val arr2 = JSONArray()
    for (water in waterList) {
        arr2.put(water.toJson())
    }
    val jsonString2 = arr2.toString()
    saveKvToFile("water_history.log", jsonString2)

    // Sharing the collected logs is started from the main thread
    withContext(Dispatchers.Main) {
        val feedbackEmail = StringDecoder.decode("", "")
        val appName = context.getString(2131886644)
        val logContent = logJson.toString()
        // Becomes an empty string when LogManager has no config or no cached file.
        val logFilePlusPath = LogManager.config?.cachedFile?.absolutePath ?: ""
        // logFiles is copied into a new ArrayList before being handed to the task.
        TaskExecutor.execute(
            ShareFilesTask(
                logContent,
                logFilePlusPath,
                feedbackInfo.activity,
                ArrayList(feedbackInfo.logFiles),
                feedbackInfo.listener,
                appName,
                feedbackInfo.content,
                feedbackInfo.chooser,
                feedbackEmail,
                feedbackInfo.taskRunnable
            )
        )
    }
}
