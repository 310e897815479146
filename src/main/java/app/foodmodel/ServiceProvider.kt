/*
 * Supplies a dependency by id: 0 gives the app dao from the database singleton, and any other id
 * touches the application context and returns true.
 */
package app.foodmodel

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase

public class ServiceProvider public constructor(private val id: Int) : () -> Any? {
    override operator fun invoke(): Any? = when (id) {
        0 -> AppDatabase.Companion.getInstance(FastingApp.getInstance()).appDao
        else -> {
            FastingApp.AppHolder.getInstance().applicationContext
            true
        }
    }
}
