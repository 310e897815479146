package app.callbacks

import android.content.Context
import app.fasting.prefs.FastingPrefs

/**
 * Takes a restored guide answer from the cloud data, by [kind]; 0: the guide's "fasted before" answer
 * (the guide backup's third value, BackupUtils' getGuideAnotherIndex).
 */
class ActionFunction2(val target: Any, val kind: Int) : (String) -> Any? {
    override fun invoke(value: String): Any? {
        FastingPrefs.getInstance(target as Context).guideHasFastingBeforeIndex = value.toInt()
        return Unit
    }
}
