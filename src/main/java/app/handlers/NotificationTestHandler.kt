/*
 * For kind 0, posts a sample resident fasting notification with id 6204, using
 * FastingReminderManager to build the base notification and apply custom remote views with a
 * cartoon background. The time text comes from a string resource and is adjusted for older API
 * levels before use. Any exception while building or posting is printed instead of propagated.
 * Every other kind only casts its input to Float and returns Unit.
 */
package app.handlers

import android.os.Build
import android.view.View
import androidx.core.app.NotificationManagerCompat
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.prefs.FastingReminderManager

class NotificationTestHandler(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val arg = input as View
                val ctx = FastingApp.getInstance().applicationContext
                try {
                    val builder = FastingReminderManager.buildResidentNotification(ctx)
                    // Not ongoing and auto-cancel, so the test notification can be dismissed by
                    // swipe or tap.
                    builder.setOngoing(false)
                    builder.setAutoCancel(true)
                    val timeText = ctx.getString(R.string.fasting_default_time)
                    var processedTime: String
                    // A null or empty resource string yields an empty time text rather than
                    // skipping the notification.
                    if (timeText != null && !timeText.isEmpty()) {
                        // Below API 28 the emoji is removed from the text
                        val needsFallback = Build.VERSION.SDK_INT < 28
                        if (needsFallback) {
                            try {
                                // Character.toChars gives the surrogate pair for this
                                // supplementary code point, and replace removes every occurrence;
                                // if either step throws, the original text is used unchanged.
                                val codePoint = Character.toChars(0x1F973)
                                processedTime = timeText.replace(String(codePoint), "")
                            } catch (e: Exception) {
                                processedTime = timeText
                            }
                        } else {
                            processedTime = timeText
                        }
                    } else {
                        processedTime = ""
                    }
                    // The reminder main text is formatted with the literal "2" as its argument.
                    val mainText = ctx.getString(R.string.reminder_main_text, "2")
                    val bodyText = ctx.getString(R.string.fasting_resident_notification_text)
                    FastingReminderManager.applyCustomRemoteViews(ctx, builder, R.drawable.bg_resident_cartoon02, processedTime, mainText, bodyText)
                    val helper = NotificationManagerCompat.from(ctx)
                    helper.notify(6204, builder.build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Unit
            }
            else -> {
                input as Float
                return Unit
            }
        }
    }
}
