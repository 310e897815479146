package app.referrer

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallationsApi
import app.text.StringDecoder

object AppTracker {
    // 数据字段
    val keyValue = StringDecoder.decode("", "")
    val stateHolder = lazy(CelebrateCallback(0))

    var readyHolder = -1
    var source = ""
    var referrer = ""
    var extraValue = ""
    var prefs: SharedPreferences? = null
    var editHolder: SharedPreferences.Editor? = null

    val keyStr: String = ""

    // 方法
    fun setSource(context: Context, source: String) {
        var curSource = source.ifEmpty { StringDecoder.decode("", "") }
        AppTracker.source = curSource
        getEditor(context).putString(StringDecoder.decode("", ""), curSource).apply()
        DeviceInfo.putReferrer(source, referrer)

        val mode = classifyNetwork(source)
        stateHolder.value.sendAttribution(mode, source, 0, 8)

        if (readyHolder == 3) return
        setMode(context, mode)
    }

    fun lowerCaseKey(): String {
        return try {
            keyStr.lowercase()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun resolveMode(): Int {
        if (keyStr.contains(keyValue)) {
            return 2
        }
        if (lowerCaseKey().contains(keyValue)) {
            return 2
        }
        if (keyStr.contains(StringDecoder.decode("", ""))) {
            return 4
        }
        if (lowerCaseKey().contains(StringDecoder.decode("", ""))) {
            return 4
        }
        return readyHolder
    }

    fun getEditor(context: Context): SharedPreferences.Editor {
        if (editHolder == null) {
            editHolder = getPrefs(context).edit()
        }
        return editHolder!!
    }

    fun getPrefs(context: Context): SharedPreferences {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE)
        }
        return prefs!!
    }

    fun initTracking(context: Context) {
        val ts = System.currentTimeMillis()
        try {
            val storeCallback = StringStoreCallback()
            try {
                val installTask =
                    FirebaseApp.getInstance().get(FirebaseInstallationsApi::class.java).id as com.google.android.gms.tasks.Task<Any?>
                installTask.addOnCompleteListener(TaskListener(storeCallback))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val multiCallback = MultiCallback(0)
            try {
                val analytics = FirebaseAnalytics.getInstance(context)
                val idTask = analytics.appInstanceId as com.google.android.gms.tasks.Task<Any?>
                idTask.addOnCompleteListener(SafeTaskListener(multiCallback))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        runInBackground(SwitchTask(context, ts))
    }

    fun setMode(context: Context, readyHolder: Int) {
        AppTracker.readyHolder = readyHolder
        getEditor(context).putInt(StringDecoder.decode("", ""), readyHolder).apply()
    }
}
