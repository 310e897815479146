package app.callbacks

import android.content.Context
import app.fasting.prefs.FastingPrefs

/** Takes a restored guide answer from the cloud data, by [kind]; 0: the ingredients the user doesn't have. */
class CelebrateCallback(val target: Any, val kind: Int) : (String) -> Any? {
    override fun invoke(value: String): Any? {
        FastingPrefs.getInstance(target as Context).ingredientsNotHave = value
        return Unit
    }
}
