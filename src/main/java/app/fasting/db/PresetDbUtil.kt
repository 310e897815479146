/*
 * Holds shared state for the preset food database and opens it through Room. The version stored in
 * FastingPrefs picks both the Room database name and the prepackaged file, whose path comes from
 * getPresetDbPath. actForResult downloads the zip through PresetDbDownloader when the extracted
 * file for a version is absent. fetchRemoteConfig fills ExperimentFlags.paywallGroup from
 * preferences when it is empty, then fetches and activates Firebase Remote Config with completion,
 * cancel and failure listeners.
 */
package app.fasting.db

import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.text.TextUtils
import app.storage.PreferencesHelper
import app.data.Food
import app.util2.ExperimentFlags
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.db.FoodPresetDatabase
import androidx.room.Room
import java.io.File

object PresetDbUtil {

    var connectivityReceiver: NotificationReceiver? = null
    var popularFoods: ArrayList<Food>? = null

    @JvmStatic
    fun getPresetDatabase(): FoodPresetDatabase? {
        val dbVersion = FastingPrefs.getInstance(FastingApp.getInstance()).curPresetDbVersion
        // A negative version means no preset database is recorded, so callers get null and must
        // handle it.
        if (dbVersion < 0) {
            return null
        }
        val path = getPresetDbPath(dbVersion, false)
        val dbFile = File(path)
        var builder = Room.databaseBuilder(FastingApp.getInstance(), FoodPresetDatabase::class.java, "preset_${dbVersion}_db")
        // Room copies this extracted file only when the named database is first created.
        builder.createFromFile(dbFile)
        return builder.build() as FoodPresetDatabase
    }

    fun getPresetDbPath(dbVersion: Int, isZip: Boolean): String {
        // For example, version 5 gives presetDb/preset_5.zip when isZip is true and
        // presetDb/preset_5.db otherwise; downloads write the zip, and Room reads the db file.
        return FastingApp.getInstance().filesDir?.absolutePath+"/presetDb/" + "preset_" + dbVersion + (if (isZip) ".zip" else ".db")
    }
    /** At start: the preset db of the stored version is fetched again when its file is gone. */
    suspend fun actForResult(dbVersion: Int) {
        if (!File(getPresetDbPath(dbVersion, false)).exists()) {
            PresetDbDownloader.downloadDbFile(dbVersion)
        }
    }

    @JvmStatic
    fun fetchRemoteConfig() {
        if (TextUtils.isEmpty(ExperimentFlags.paywallGroup)) {
            ExperimentFlags.paywallGroup = PreferencesHelper.getString(StringDecoder.decode("", ""), "")
        }

        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(PresetConfigListener())
            .addOnCanceledListener(PresetCancelListener())
            .addOnFailureListener(PresetFailureListener())
    }

}
