package valtaria.weightloss.fastingtracker.yazio.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.text.StringDecoder

abstract class BodyDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var instance: BodyDatabase? = null

        fun initialize(context: Context) {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                                context.applicationContext,
                                BodyDatabase::class.java,
                                StringDecoder.decode("", "")
                        )
                                .apply {
                                    fallbackToDestructiveMigration()
                                }
                                .build()
                    }
                }
            }
        }
    }
}
