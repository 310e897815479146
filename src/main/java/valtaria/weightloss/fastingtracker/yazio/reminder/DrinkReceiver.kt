package valtaria.weightloss.fastingtracker.yazio.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util2.EngineHolder

// Fires at the drink reminder time that ReminderManager set, like DrinkJobService.
class DrinkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        EngineHolder.getInstance(context.applicationContext).engine.checkDrinkReminder()
    }
}
