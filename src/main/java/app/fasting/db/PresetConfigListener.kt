/*
 * Reacts to the end of a remote config fetch by reading a JSON config string and comparing its
 * db_version with the locally stored preset database version. A differing version starts an IO
 * coroutine that downloads that version's database file, and an equal one re-sorts the top search
 * lists. A config that is missing, has no usable version or cannot be parsed is only logged.
 */
package app.fasting.db

import app.fasting.prefs.FastingPrefs
import android.text.TextUtils
import app.util2.ExperimentFlags
import app.log.enqueueLog
import app.log.logException
import app.storage.PreferencesHelper
import app.text.StringDecoder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Describe: 远程配置拉取完成后比较预设db版本，版本不一致时开始下载db文件
 *  */
class PresetConfigListener : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {

        val application = FastingApp.getInstance()
        // Fills the shared paywallGroup from stored preferences only while it is still empty, so a
        // value already held in memory wins over the stored one.
        if(TextUtils.isEmpty(ExperimentFlags.paywallGroup)){
            ExperimentFlags.paywallGroup = PreferencesHelper.read(StringDecoder.decode("", ""),"");
        }
        val configG = ExperimentFlags.paywallGroup
        val dbVersionLocal = FastingPrefs.getInstance(application).curPresetDbVersion
        // task.isSuccessful is only logged; the version check below runs even when the fetch
        // failed, using whatever config string is already available.
        val s = "fetchAndActivate isSuccessful " + task.isSuccessful + "；当前dbVersionLocal = " + dbVersionLocal + ";removeConfig:" + configG
        enqueueLog(s, "presetDb")

        try {
            if (TextUtils.isEmpty(configG)) {
                enqueueLog("presetDbConfig 获取失败：$configG", "presetDb")
                return
            }
            val jsonObject = JSONObject(configG)
            // optInt falls back to -1 when the key is absent or not convertible, e.g. {} gives -1
            // while {"db_version":"7"} gives 7; -1 is then treated as invalid.
            val dbVServer = jsonObject.optInt("db_version", -1)
            if (dbVServer == -1) {
                enqueueLog("presetDbConfig dbVServer非法：$dbVServer", "presetDb")
                return
            }

            // E.g. server 5 and local 4 starts a download of version 5, while server 5 and local 5
            // only re-sorts the top search lists.
            if (dbVServer != dbVersionLocal) {
                val msg = "准备下载db文件,dbVersionLocal:$dbVersionLocal,presetDbConfig =$configG"
                enqueueLog(msg, "presetDb")
                // Runs the download on the IO dispatcher, so this callback returns at once without
                // waiting for it.
                CoroutineScope(Dispatchers.IO).launch {
                    //下载新数据库文件
                    PresetDbDownloader.downloadDbFile(dbVServer)
                }

            }else{
                val topSearchMap: HashMap<String, ArrayList<String>> = TopSearchManager.topSearchMap
                TopSearchManager.sortTopSearchLists()

            }



        } catch (e: Exception) {
            // A config string that is not valid JSON makes JSONObject throw, so control ends here
            // with no download and no re-sort.
            e.printStackTrace()
            logException(e)
        }

    }
}
