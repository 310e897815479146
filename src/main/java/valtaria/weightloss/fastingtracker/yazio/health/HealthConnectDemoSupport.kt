package valtaria.weightloss.fastingtracker.yazio.health

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.LifecycleCoroutineScope
import app.health.AvailabilityStatus
import app.health.GoogleHealthHelper
import app.health.HealthPreferences
import app.prefs.AppSettings
import app.prefs.WeightRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

// What the Health Connect debug page (HealthConnectDemoActivity) uses, on the app's own Health Connect code.

/** A fasting period as the debug page lists it: start and length in millis, plan type. */
data class FastingSession(val startTime: Long, val duration: Long, val type: Int)

object DateUtil {
    const val DUR_1_Hr_ = 3600000L
}

/** The app's Health Connect access as the debug page calls it. */
object HealthConnMgr {
    /** The permissions the app asks for. */
    val listOfPermissions: Set<String>
        get() = GoogleHealthHelper.requiredPermissions()

    /** Reads the weights and heights of the last 30 days from Health Connect into the app. */
    suspend fun syncFromHealth() = GoogleHealthHelper.refreshHistory(FastingApp.instance)

    /** Forgets what the app keeps of its Health Connect syncs (tokens, times), so the next sync starts afresh. */
    suspend fun clearLocalData() = withContext(Dispatchers.IO) {
        HealthPreferences.getPreferences(FastingApp.instance).edit().clear().commit()
    }
}

object HealthConnectRepositoryDebug {
    /** Writes the user's latest weight and height to Health Connect, dated now. */
    suspend fun writeHealthDataForToday(context: Context) {
        val now = ZonedDateTime.now()
        val latest = withContext(Dispatchers.IO) { WeightRepository.getInstance(context).getAllWeights().lastOrNull() }
        if (latest != null && latest.weightKG > 0f) {
            GoogleHealthHelper.writeWeightRecord(context, latest.weightKG.toDouble(), now)
        }
        val heightCm = AppSettings.getInstance(context).getHeight(true)
        if (heightCm > 0f) {
            GoogleHealthHelper.writeHeightRecord(context, heightCm / 100.0, now)
        }
    }

    fun openHealthConnectSettings(context: Context) = GoogleHealthHelper.openHealthConnectSettings(context)
}

/** Today's steps in Health Connect. */
suspend fun GoogleHealthHelper.queryStepsToday(context: Context): Result<Long> = runCatching {
    val start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()
    readStepsRecords(context, start, java.time.Instant.now()).sumOf { it.count }
}

/** The app writes steps, weight and height to Health Connect, no fasting: there are no sessions to read. */
suspend fun GoogleHealthHelper.queryAllFastingSessions(context: Context): Result<List<FastingSession>> =
    Result.success(emptyList())

suspend fun GoogleHealthHelper.queryFastingSessionsLast7Days(context: Context): Result<List<FastingSession>> =
    queryAllFastingSessions(context)

/** Deletes [session] from Health Connect: the app keeps none there, so no record matches. */
fun HealthConnectDemoActivity.deleteSessionFromHealth(session: FastingSession, onDone: () -> Unit, onFail: () -> Unit) {
    onFail()
}

fun LifecycleCoroutineScope.launchApp(block: suspend () -> Unit): Job = launch { block() }

/**
 * Checks the permissions the app asks for: tells [result] the granted and the missing ones, whether
 * Health Connect needs an update, and a failure; true when all are granted.
 */
suspend fun HealthConnectDemoActivity.checkHealthRequestPermission(
    result: (Set<String>, Set<String>, Boolean, Throwable?) -> Unit
): Boolean {
    val outOfDate = GoogleHealthHelper.getAvailability(this) == AvailabilityStatus.NEEDS_UPDATE
    return try {
        val granted = GoogleHealthHelper.getClient(this).permissionController.getGrantedPermissions()
        val denied = HealthConnMgr.listOfPermissions - granted
        result(granted, denied, outOfDate, null)
        denied.isEmpty()
    } catch (e: Exception) {
        result(emptySet(), HealthConnMgr.listOfPermissions, outOfDate, e)
        false
    }
}

/** Yes/no confirmation dialog. */
class YesNoDialog {
    class Builder(context: Context) {
        private val builder = AlertDialog.Builder(context)

        fun setContentText(text: String) = apply { builder.setMessage(text) }

        fun setYesButton(text: String, onClick: (DialogInterface, Int) -> Unit) =
            apply { builder.setPositiveButton(text) { dialog, which -> onClick(dialog, which) } }

        fun setNoButton(text: String, onClick: (DialogInterface, Int) -> Unit) =
            apply { builder.setNegativeButton(text) { dialog, which -> onClick(dialog, which) } }

        fun create(): AlertDialog = builder.create()
    }
}

/** The page's switches: the health sync states it resets and the counter that asks the pages to reload. */
object Engine {
    val fastingSwicth = HealthSyncSwitch()
    val mainSwicth = MainSwitch()

    class HealthSyncSwitch {
        fun saveHealthSyncAlertState(state: Int) =
            HealthPreferences.getPreferences(FastingApp.instance).edit().putInt("health_sync_alert_state", state).apply()

        fun saveHealthSyncState(state: Int) =
            HealthPreferences.getPreferences(FastingApp.instance).edit().putInt("health_sync_state", state).apply()
    }

    class MainSwitch {
        val ntfRefreshData = MutableStateFlow(0)
    }
}
