package valtaria.weightloss.fastingtracker.yazio.data.db

import android.content.Context
import app.fasting.db.RangeDao
import s1.k_2
import s1.l_2
import app.text.StringDecoder

abstract class ContinuousDayDatabase : l_2() {

    companion object {
        @Volatile
        private var instance: ContinuousDayDatabase? = null

        fun getInstance(context: Context): ContinuousDayDatabase {
            return instance ?: synchronized(this) {
                return instance ?: k_2.a(
                        context.applicationContext,
                        ContinuousDayDatabase::class.java,
                        StringDecoder.decode("", "")
                )
                        .apply {
                            i = false
                            j = true
                        }
                        .b()
                        .also { instance = it }
            }
        }
    }

    abstract fun getContinuousDayDao(): RangeDao
}
