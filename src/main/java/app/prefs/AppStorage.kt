package app.prefs

import android.content.Context
import app.foodmodel.DaoProvider2
import app.fasting.db.GoalDao

class AppStorage(context: Context) {

    companion object {

        @Volatile
        @JvmField
        var instance: AppStorage? = null
    }

    @JvmField
    val lazyStore = lazy(DaoProvider2(1))

    /** The step goal records (the store the cloud restore merges into). */
    val legacyWeightStore: GoalDao get() = lazyStore.value as GoalDao
}
