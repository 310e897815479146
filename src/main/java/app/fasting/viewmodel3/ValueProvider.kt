package app.fasting.viewmodel3

import android.graphics.Paint
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase
import app.graphics.PaintUtils as PaintFactory
import prefs.NotificationPreferences

class ValueProvider(private val index: Int) : () -> Any {

    override fun invoke(): Any {
        when (index)  {
            0 -> return NotificationPreferences.getInstance(FastingApp.instance.applicationContext).getUnitSystem() == 2
            1 -> return PaintFactory.createThemedPaint(true).apply {
                style = Paint.Style.FILL_AND_STROKE
                color = 645879165
            }
            else -> return AppDatabase.getInstance(FastingApp.instance).appDao
        }
    }

}
