/*
 * Sends one event, wrapped in a single-item list, as custom app events for the given application
 * id when run; throwables are reported rather than thrown.
 */
package appevents

import app.fensatix.FensaTix
import events.AppEvent

class LogEventsTask(
    private val applicationId: String,
    private val event: AppEvent
) : Runnable {
    
    override fun run() {
        if (FensaTix.isObjectCrashing(AppEventsManager::class.java)) return
        
        try {
            val appEvents = listOf(event)
            // The inner try reports a sender failure against the sender class, while the outer one
            // covers the manager.
            if (!FensaTix.isObjectCrashing(AppEventSender::class.java)) {
                try {
                    AppEventSender.instance.sendWithEvents(
                        AppEventSender.EventName.CUSTOM_APP_EVENTS,
                        applicationId,
                        appEvents
                    )
                } catch (e: Throwable) {
                    FensaTix.reportThrowable(AppEventSender::class.java, e)
                }
            }
        } catch (e: Throwable) {
            FensaTix.reportThrowable(AppEventsManager::class.java, e)
        }
    }
}
