package app.tracking

import android.content.Context
import app.log.LogFile

/** Remembers the furthest step of the user's way to a purchase (6: a purchase was started). */
object EventRecorder {
    private const val PREFS_NAME = "event_recorder"
    private const val KEY_STEP = "recorded_step"

    @JvmStatic
    fun isRecorded(context: Context): Boolean =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(KEY_STEP, 0) > 0

    @JvmStatic
    fun record(context: Context, step: Int) {
        LogFile.write("EventRecorder record $step")
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(KEY_STEP, step).apply()
    }
}
