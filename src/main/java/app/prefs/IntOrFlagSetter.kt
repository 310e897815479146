/*
 * Mode 0 stores reminderEndMinute and records a water_notification local change; other modes post
 * a Boolean on a LiveEventBus channel, then store isProcessingNotificationOpen and return it.
 */
package app.prefs

import app.callbacks.LocalChangeRecorder
import app.fasting.prefs.FastingPrefs
import com.jeremyliao.liveeventbus.LiveEventBus

class IntOrFlagSetter(
  val host: AppSettings,
  val mode: Int,
) : Function1<Any, Any> {
  override fun invoke(value: Any): Any = when (mode) {
    0 -> {
      val count = value as Int
      FastingPrefs.getInstance(host.appContext).reminderEndMinute = count
      // Recorded only after the minute value is stored; a non-Int argument throws at the cast and
      // skips both steps.
      LocalChangeRecorder.recordNow("water_notification")
      count
    }
    else -> {
      val enabled = value as Boolean
      // The post comes before the FastingPrefs write, so moving these lines changes what the
      // preference holds at the moment the event is sent.
      LiveEventBus.get<Boolean>("processing_notification_setting_changed").post(enabled)
      FastingPrefs.getInstance(host.appContext).isProcessingNotificationOpen = enabled
      enabled
    }
  }
}
