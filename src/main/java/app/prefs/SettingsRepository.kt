package app.prefs

import android.content.Context
import app.util.LogWriter

internal class SettingsRepository(context: Context) {

    companion object {
        @Volatile
        var instance: SettingsRepository? = null
    }

    val settings: LogWriter by lazy { LogWriter() }

}
