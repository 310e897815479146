/*
 * Shares one repository that opens the record DAO only when getDao is first called, plus a lookup
 * that finds a sport bean by id in a list.
 */
package app.prefs

import android.content.Context
import app.data.SportBean
import app.fasting.db.RecordDao
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase

class FastingRepository(context: Context) {

	/**
	 * Kotlin's lazy is synchronized by default, so the database lookup runs once even when callers
	 * race on getDao.
	 */
	private val lazyDao = lazy {
		AppDatabase.getInstance(context).recordDao
	}

	fun getDao(): RecordDao = this.lazyDao.value

	companion object {

		@JvmStatic
		fun findByName(name: String, pool: List<SportBean>?): SportBean? {
			// An empty name or a null or empty pool returns null at once; otherwise the first bean
			// whose sportId equals name wins, and later duplicates are ignored.
			if (name.isEmpty() || pool.isNullOrEmpty()) return null
			for (item in pool) {
				if (item.sportId == name) {
					return item
				}
			}
			return null
		}

		@Volatile
		private var INSTANCE: FastingRepository? = null

		// the delete-all job (DeleteAppDataJob, as SessionRepository) drops the instance after the wipe
		var instance: FastingRepository?
			get() = INSTANCE
			set(value) {
				INSTANCE = value
			}

		fun getInstance(context: Context): FastingRepository {
			return INSTANCE ?: synchronized(this) {
				INSTANCE ?: FastingRepository(context.applicationContext).also {
					INSTANCE = it
				}
			}
		}
	}
}
