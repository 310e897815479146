/*
 * On each broadcast, the fasting reminder is refreshed from a snapshot of the current plan, and
 * then the intent is routed by its action. Every action leads to a request to start the processing
 * service if needed. Failures are caught and printed, so onReceive always returns normally.
 */
package valtaria.weightloss.fastingtracker.yazio.protect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.prefs.FastingPlanManager
import app.prefs.FastingReminderManager

class FastingKeepAliveReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent leaves nothing to act on, so the broadcast is ignored.
        if (context == null || intent == null) {
            return
        }
        try {
            FastingReminderManager.updateReminder(context, FastingPlanManager.getInstance(context).toSnapshot())
            handleIntent(context, intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object{
        fun handleIntent(context: Context, intent: Intent){
            // A missing action becomes an empty string, which matches neither check and falls to
            // the else branch.
            val action = intent.action ?: ""
            if ("valtaria.weightloss.fastingtracker.yazio.ACTION_BROADCAST_ALARM_JOB" == action){
                // alarm job broadcast: the manager is only obtained here
                FastingReminderManager.instance
            }

            if(Intent.ACTION_BOOT_COMPLETED == action || Intent.ACTION_LOCKED_BOOT_COMPLETED == action){
                FastingReminderManager.startProcessingServiceIfNeeded(context)
            }else{
                FastingReminderManager.startProcessingServiceIfNeeded(context)
            }

        }
    }
}
