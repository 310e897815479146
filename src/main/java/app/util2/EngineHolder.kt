/*
 * Keeps one process-wide holder whose ReminderManager is built lazily, under a lock, from the
 * context and the fixed IntervalFactors config.
 */
package app.util2

import android.content.Context
import app.interval.IntervalFactors
import reminder.ReminderManager

class EngineHolder(private val context: Context) {
    /**
     * The lazy block runs only on first access, after config has been assigned.
     */
    private val engineLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ReminderManager(
            context,
            config
        )
    }

    val engine: ReminderManager
        get() = engineLazy.value

    fun engine(): ReminderManager = engine


    val config: IntervalFactors = IntervalFactors(
        0.2, 0.45, 0.8,
        1, 8, 1,
        2000,
        0
    )
    companion object {
        @Volatile
        private var INSTANCE: EngineHolder? = null

        fun getInstance(context: Context): EngineHolder {
            // Uses double-checked locking, so only the context from the first call is kept.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: EngineHolder(context).also { INSTANCE = it }
            }
        }
    }
}
