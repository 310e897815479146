package app.fasting.viewmodel3

import android.graphics.Paint
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase
import app.graphics.PaintUtils
import app.prefs.AppSettings as NotificationPreferences

class ValueProvider(private val index: Int) : () -> Any {

    override fun invoke(): Any {
        when (index)  {
            0 -> return NotificationPreferences.getInstance(FastingApp.instance.applicationContext).getUnitSystem() == 2
            1 -> return PaintUtils.createThemedPaint(true).apply {
                style = Paint.Style.FILL_AND_STROKE
                color = 645879165
            }
            else -> return AppDatabase.getInstance(FastingApp.instance).appDao
        }
    }

}

// The stored gender answer (1 male, 0 female, 2 skipped), read under the name the settings' gender getter also has
// elsewhere (AppSettings.unitType(): DataCache's default weight 75/65 by it).
private fun NotificationPreferences.getUnitSystem(): Int = unitType()
