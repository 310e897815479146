package app.callbacks

import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings

// The names BackupUtils reads the backed-up values by, joined to the stores that hold them.

/** The guide's "fasted before" answer (the guide restore's third value, ActionFunction2 0; kept with the sync key "g_practiced"). */
fun AppSettings.getGuideAnotherIndex(): Int = FastingPrefs.getInstance(appContext).guideHasFastingBeforeIndex

/** The guide's second "fasted before" answer (the guide restore's fourth value, SelectionFunction2 0). */
fun AppSettings.getGuideAnotherIndex2(): Int = FastingPrefs.getInstance(appContext).guideHasFastingBeforeIndex2

/** Whether a trial record from the ads attribution is kept (the meta_trial_record store holds one). */
fun FastingPrefs.getMetaTrialRecordFlag(): Boolean = isMetaTrialRecord

/** When the local data was last uploaded (BackupCallback stamps it after each upload; CloudDataSync reads it). */
fun AppSettings.getLastSyncMs(): Long = FastingPrefs.getInstance(appContext).lastBackupTimestamp
