package app.callbacks

import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings

// The names BackupUtils reads the backed-up values by, joined to the stores that hold them.

/** The guide's "fasted before" answer (the guide restore's third value, ActionFunction2 0; kept with the sync key "g_practiced"). */
fun AppSettings.getGuideAnotherIndex(): Int = FastingPrefs.getInstance(appContext).guideHasFastingBeforeIndex

/** The guide's second "fasted before" answer (the guide restore's fourth value, SelectionFunction2 0). */
fun AppSettings.getGuideAnotherIndex2(): Int = FastingPrefs.getInstance(appContext).guideHasFastingBeforeIndex2

/** The diet picked in the guide (the guide restore's sixth value, DebugWaterAction 0, parses it back as that diet). */
fun AppSettings.getGuideWeightType(): app.fasting.DietPlan = dietPlan()

/** Whether a trial record from the ads attribution is kept (the meta_trial_record store holds one). */
fun FastingPrefs.getMetaTrialRecordFlag(): Boolean = isMetaTrialRecord

/** When the local data was last uploaded (BackupCallback stamps it after each upload; CloudDataSync reads it). */
fun AppSettings.getLastSyncMs(): Long = FastingPrefs.getInstance(appContext).lastBackupTimestamp

// JUDGEMENT (the backup keys are hidden; nothing restores values 12, 13 and 17 of the settings backup):
/** Backup value 11: the Int the settings restore writes right after the time format (ViewActionHandler2 0,
 *  setCalCountWorkPosition); it is the only Int the restore reads between the pairs both sides keep around it. */
fun AppSettings.getAppOpenTimesPlan(): Lazy<Int> = lazy { FastingPrefs.getInstance(appContext).guideCalCountWorkPosition }

/** Backup values 12-13, two Long times before the water alert's show/target times (14-15): the water alarm's
 *  notification and alarm target times, the Long pair FastingPrefs declares right before those two. */
fun FastingPrefs.getRecordStartTime(): Long = targetNotificationTime
fun FastingPrefs.getRecordEndTime(): Long = targetAlarmDrink

/** Backup value 17: the plan id AppSettings gives the calorie profile (getPlanId, the picked diet), as stored. */
fun AppSettings.getCurrentPlanId(): String = FastingPrefs.getInstance(appContext).userDietType
