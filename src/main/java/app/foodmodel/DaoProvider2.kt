package app.foodmodel

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase

/** Opens a DAO of the app database lazily, by [kind] (as [DaoProvider] does); 1: the step goal records (AppStorage). */
class DaoProvider2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> AppDatabase.getInstance(FastingApp.getInstance()).goalDao
        else -> null
    }
}
