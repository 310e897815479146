package valtaria.weightloss.fastingtracker.yazio.data.db

import android.content.Context
import s1.k_2
import s1.l_2
import app.text.StringDecoder

abstract class BodyDatabase : l_2() {

    companion object {
        @Volatile
        private var instance: BodyDatabase? = null

        fun initialize(context: Context) {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = k_2.a(
                                context.applicationContext,
                                BodyDatabase::class.java,
                                StringDecoder.decode("", "")
                        )
                                .apply {
                                    i = false
                                    j = true
                                }
                                .b()
                    }
                }
            }
        }
    }
}
