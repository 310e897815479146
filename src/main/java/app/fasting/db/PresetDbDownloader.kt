/*
 * Downloads a zipped preset food database for one version into the app's files directory. It tries
 * a fixed server URL and Firebase storage in an order picked by a stored preference. On success it
 * unzips on an IO coroutine, unregisters any connectivity receiver kept in PresetDbUtil and calls
 * TopSearchManager.checkDbFoodName. On failure it deletes the partial file and registers a
 * NotificationReceiver for connectivity changes, unless one is already stored.
 */
package app.fasting.db

import app.analytics3.AnalyticsEvents
import app.text.StringDecoder
import android.content.IntentFilter
import android.text.TextUtils
import app.storage.PreferencesHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.Lg
import app.util2.FileDownloader
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.io.File

object PresetDbDownloader {

    suspend fun downloadDbFile(dbVersion: Int) {
        val file = File(PresetDbUtil.getPresetDbPath(dbVersion, true))
        val parentFile = file.parentFile
        // Creates missing parent directories so that createNewFile below has a folder to write
        // into; the safe call skips mkdirs when there is no parent.
        if (parentFile == null || !(parentFile.exists())) {
            file.parentFile?.mkdirs()
        }
        if (!(file.exists())) {
            file.createNewFile()
        }
        // Both sources share this relative path; for example, version 3 gives
        // preset_db/preset_3.zip, and the server URL only prefixes it.
        val presetLink = "preset_db/" + "preset_${dbVersion}.zip"
        val serverUrl = "https://resource.example/appself/valtaria.weightloss.fastingtracker.yazio/" + presetLink
        val firebaseUrl = presetLink

        // The bucket decides which source is tried first; the other one is the fallback
        val downloadRes = if (TextUtils.equals(StringDecoder.decode("", ""), PreferencesHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")))) {
            // takeIf turns an unsuccessful result into null, so the elvis falls through to the
            // other source, whose result is kept whether it succeeds or not.
            FileDownloader.downloadFromServer(FastingApp.getInstance().applicationContext, serverUrl, file.absolutePath, StringDecoder.decode("", "")).takeIf { it.success }
                ?: FileDownloader.downloadFromFirebase(FastingApp.getInstance().applicationContext, firebaseUrl, file.absolutePath, StringDecoder.decode("", ""))
        } else {
            FileDownloader.downloadFromFirebase(FastingApp.getInstance().applicationContext, firebaseUrl, file.absolutePath, StringDecoder.decode("", "")).takeIf { it.success }
                ?: FileDownloader.downloadFromServer(FastingApp.getInstance().applicationContext, serverUrl, file.absolutePath, StringDecoder.decode("", ""))
        }

        if (!downloadRes.success) {
            AnalyticsEvents.logItemWithContext(FastingApp.getInstance().applicationContext, StringDecoder.decode("", ""), "request_1")
            if (file.exists()) {
                file.delete()
            }
            // A receiver is registered only while none is stored; a later successful download
            // unregisters and clears it.
            if (PresetDbUtil.connectivityReceiver == null) {
                PresetDbUtil.connectivityReceiver = NotificationReceiver()
                try {
                    val intentFilter = IntentFilter()
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                    FastingApp.getInstance()
                        .registerReceiver(PresetDbUtil.connectivityReceiver, intentFilter)
                } catch (e_: Exception) {
                    e_.printStackTrace()
                }
            }
        } else {
            // The unzip runs in a new IO coroutine that is not awaited, so the receiver cleanup
            // and search check below run before extraction finishes.
            CoroutineScope(Dispatchers.IO).launch {
                unzipDbFile(file, dbVersion)
            }
            if (PresetDbUtil.connectivityReceiver != null) {
                try {
                    FastingApp.getInstance().unregisterReceiver(PresetDbUtil.connectivityReceiver)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Cleared in finally, so that even a failed unregister lets a later failure
                    // register a fresh receiver.
                    PresetDbUtil.connectivityReceiver = null
                }
            }
            val msg = "downloadDbFile:" + dbVersion
            TopSearchManager.checkDbFoodName()
            Lg.i(msg, StringDecoder.decode("", ""))
        }
    }

}
