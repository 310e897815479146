package app.prefs

import android.content.Context
import app.fasting.db.StatsDao
import app.foodmodel.DaoProvider

internal class SettingsRepository(context: Context) {

    companion object {
        @Volatile
        var instance: SettingsRepository? = null
    }

    val settings: StatsDao by lazy(DaoProvider(0)) as Lazy<StatsDao>

    /** The day calorie records (the store the cloud restore merges into). */
    val legacyBackend: StatsDao get() = settings

}
