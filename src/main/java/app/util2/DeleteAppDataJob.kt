/*
 * Wipes the app's stored data while keeping three preference values across the wipe. run copies
 * iapSt, freeAppInfo and firstOpenAppVersionCode from FastingPrefs into a map. It then runs a
 * settings block, starts delete and clear jobs for caches, user data, weights, fasting history,
 * water and sessions, closes both databases and nulls several cached instance fields. An exception
 * anywhere in that sequence is reported to Crashlytics and skips the remaining steps. Whether or
 * not one was thrown, RestoreSettingsJob then runs on the main dispatcher, writes the saved values
 * back and calls onComplete.
 */
package app.util2

import android.content.Context
import app.callbacks.SyncTimeCache
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.prefs.CacheJob
import app.prefs.ClearCacheJob
import app.prefs.FastingHistoryDeleteAllJob
import app.prefs.FastingHistoryRepository
import app.prefs.FastingPlanManager
import app.prefs.FastingReminderManager
import app.prefs.InsightRepository
import app.prefs.AppSettings as RulesSnapshot
import app.prefs.SessionJob
import app.prefs.FastingRepository as SessionRepository
import app.prefs.UserDataDeleteAllJob
import app.prefs.WeightDeleteAllJob
import app.prefs.WeightRepository
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase
import valtaria.weightloss.fastingtracker.yazio.data.db.BodyDatabase
import valtaria.weightloss.fastingtracker.yazio.repository.water.DeleteAllDataCoroutine
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.fasting.prefs.FastingPrefs
import app.datastore.SettingsInitBlock
import app.text.StringDecoder
import app.text.LogTagHelper

/**
 * onComplete is called from RestoreSettingsJob on the main dispatcher after the restore step, even
 * when the wipe sequence threw.
 */
class DeleteAppDataJob(
    private val context: Context,
    private val onComplete: () -> Unit
) {
    /**
     * The runBlocking step blocks whichever thread is running this coroutine until
     * SettingsInitBlock finishes.
     */
    suspend fun run() {
        // Keep these settings so they can be written back after the wipe
        val savedSettings = HashMap<String, Any>()
        // The saved values are read through the application context, not the context passed to
        // this job.
        val prefs = FastingPrefs.getInstance(FastingApp.getInstance().applicationContext)
        // Restore casts these back to Int, String and Long, so the property types must stay in
        // line with those casts or the restore throws.
        savedSettings[StringDecoder.decode("", "")] = prefs.iapSt
        savedSettings[StringDecoder.decode("", "")] = prefs.freeAppInfo
        savedSettings[StringDecoder.decode("", "")] = prefs.firstOpenAppVersionCode

        LogTagHelper.log(StringDecoder.decode("", ""), null)

        try {
            val fastingPrefs = FastingPrefs.getInstance(context)
            // runBlocking finishes this block before any of the delete jobs below is launched.
            runBlocking(block = SettingsInitBlock(fastingPrefs))

            InsightRepository.getInstance()
            // launch returns at once and nothing here joins the job, so it runs alongside the
            // later steps and the restore.
            GlobalScope.launch(block = ClearCacheJob(context))

            RulesSnapshot.getInstance(context)
            GlobalScope.launch(block = UserDataDeleteAllJob(2, null) as suspend CoroutineScope.() -> Unit)

            FastingPrefs.getInstance(context)
            GlobalScope.launch(block = CacheJob())

            val weightRepository = WeightRepository.getInstance(context)
            // This job runs in a new IO scope rather than GlobalScope, and it is not joined
            // either.
            CoroutineScope(Dispatchers.IO).launch(block = WeightDeleteAllJob(weightRepository, null) as suspend CoroutineScope.() -> Unit)

            val historyRepository = FastingHistoryRepository.getInstance(context)
            GlobalScope.launch(block = FastingHistoryDeleteAllJob(historyRepository, null) as suspend CoroutineScope.() -> Unit)

            val waterRepository = WaterRepository.getInstance(context)
            GlobalScope.launch(block = DeleteAllDataCoroutine(context, waterRepository, null) as suspend CoroutineScope.() -> Unit)

            FastingPlanManager.getInstance(context)
            // Only the instance field is cleared here, with no close call.
            FastingPlanManager.instance = null

            // Close and drop the cached database instances
            AppDatabase.getInstance(context)
            // Close gets its own try so that a failure while closing still lets the field be
            // nulled and the later steps run.
            try {
                AppDatabase.instance?.close()
            } catch (e: Exception) { e.printStackTrace() }
            AppDatabase.instance = null

            SessionRepository.getInstance(context)
            // SessionJob gets the context rather than the repository, and it is launched before
            // the instance field is nulled.
            GlobalScope.launch(block = SessionJob(context))
            SessionRepository.instance = null

            BodyDatabase.getInstance(context)
            try {
                BodyDatabase.instance?.close()
            } catch (e: Exception) { e.printStackTrace() }
            BodyDatabase.instance = null

            val syncTimeCache = SyncTimeCache.getInstance(context)
            // Both the in-memory cache and its backing preferences file are emptied; mode 0 is
            // MODE_PRIVATE and apply writes to disk asynchronously.
            syncTimeCache.cache.clear()
            syncTimeCache.context.getSharedPreferences(syncTimeCache.prefsName, 0).edit().clear().apply()
            // FastingReminderManager.instance = null: the manager is a holder singleton (a val), nothing to drop

        } catch (e: Exception) {
            // Any step after the failing one is skipped, but the restore below still runs.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

        // Switching to Dispatchers.Main makes the restore writes and onComplete run on the main
        // thread.
        withContext(Dispatchers.Main) {
            RestoreSettingsJob(savedSettings, onComplete).run()
        }
    }

    /**
     * Writes the saved values back into FastingPrefs and then signals completion; it only reads
     * the map it is given.
     */
    class RestoreSettingsJob(
        private val map: HashMap<String, Any>,
        private val onComplete: () -> Unit
    ) {
        suspend fun run() {
            // This 200 ms pause is the only wait before writing back, since none of the launched
            // delete jobs is joined.
            delay(200)

            val settings = map
            // With an empty map no value is written, but onComplete still runs.
            if (settings.isNotEmpty()) {
                try {
                    // Each key is checked before its cast; a ClassCastException from a wrong type
                    // is caught below and skips the writes after it.
                    if (settings.containsKey(StringDecoder.decode("", ""))) {
                        FastingPrefs.getInstance(FastingApp.getInstance().applicationContext).iapSt =
                            settings[StringDecoder.decode("", "")] as Int
                    }
                    if (settings.containsKey(StringDecoder.decode("", ""))) {
                        FastingPrefs.getInstance(FastingApp.getInstance().applicationContext).freeAppInfo =
                            settings[StringDecoder.decode("", "")] as String
                    }
                    if (settings.containsKey(StringDecoder.decode("", ""))) {
                        FastingPrefs.getInstance(FastingApp.getInstance().applicationContext).firstOpenAppVersionCode =
                            settings[StringDecoder.decode("", "")] as Long
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // This is reached whether or not a write threw.
            onComplete()
        }
    }
}
