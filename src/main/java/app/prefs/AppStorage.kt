package app.prefs

import android.content.Context
import app.foodmodel.DaoProvider2

class AppStorage(context: Context) {

    companion object {

        @Volatile
        @JvmField
        var instance: AppStorage? = null
    }

    @JvmField
    val lazyStore = lazy(DaoProvider2(1))
}
