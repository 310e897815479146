package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase

/**
 * A supplier whose value depends on [type]: a flag, the supported languages or the database dao
 */
@Suppress("UNCHECKED_CAST")
class LazySupplier<T>(@JvmField val type : Int) : () -> T {
    override fun invoke(): T {
        when(type){
            0 -> {
                return true as T
            }
            1 -> {
                return FastingApp.getInstance().resources.getStringArray(R.array.system_localized_languages_support) as T
            }
        }
        return AppDatabase.getInstance(FastingApp.getInstance()).appDao as T
    }

}
