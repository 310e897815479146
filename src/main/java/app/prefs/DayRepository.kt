/*
 * Keeps one shared repository whose only member is the range DAO, taken from the continuous-day
 * database.
 */
package app.prefs

import android.content.Context
import app.fasting.db.RangeDao
import valtaria.weightloss.fastingtracker.yazio.data.db.ContinuousDayDatabase

class DayRepository(context: Context) {

	val dao: RangeDao =
		ContinuousDayDatabase.getInstance(context.applicationContext).getContinuousDayDao()

	companion object {
		@Volatile
		private var INSTANCE: DayRepository? = null

		fun getInstance(context: Context): DayRepository {
			// Double-checked locking: the volatile read skips the lock once set, and the second
			// check stops two first callers from each building an instance.
			return INSTANCE ?: synchronized(this) {
				INSTANCE ?: DayRepository(context).also { INSTANCE = it }
			}
		}
	}
}
