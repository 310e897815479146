package app.callbacks

import android.content.Context
import app.fasting.prefs.FastingPrefs

/**
 * Takes a restored guide answer from the cloud data, by [kind]; 0: the second "fasted before" answer
 * (the guide backup's fourth value, BackupUtils' getGuideAnotherIndex2).
 */
class SelectionFunction2(val target: Any, val kind: Int) : (String) -> Any? {
    override fun invoke(value: String): Any? {
        FastingPrefs.getInstance(target as Context).guideHasFastingBeforeIndex2 = value.toInt()
        return Unit
    }
}
