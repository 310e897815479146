/*
 * Holds three debug actions selected by kind: posting a sample resident fasting notification,
 * caching a step goal, and storing an IAP cache test type. The notification branch starts from
 * FastingReminderManager's resident builder, fills collapsed and expanded RemoteViews with fixed
 * sample content, and picks layouts and style by API level. Any exception while building or
 * posting is caught and printed, so the click does not crash.
 */
package app.handlers

import android.os.Build
import android.view.View
import android.widget.RemoteViews
import app.datacache.DataCache
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.NotificationCompat.DecoratedCustomViewStyle
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.prefs.FastingReminderManager
import app.fasting.prefs.FastingPrefs
import app.util2.isBrandMatchesSecondary

class NotificationDebugHandler(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val arg = input as View
                val ctx = FastingApp.getInstance().applicationContext
                try {
                    val builder = FastingReminderManager.buildResidentNotification(ctx)
                    // Not ongoing and auto-cancel, so the test notification can be swiped away or
                    // closes when tapped.
                    builder.setOngoing(false)
                    builder.setAutoCancel(true)
                    // The light_plus layouts are chosen only on API 31 and above when
                    // isBrandMatchesSecondary is false; every other case gets the plain resident
                    // layouts.
                    val lightLayoutId = if (Build.VERSION.SDK_INT >= 31 && !isBrandMatchesSecondary()) {
                        R.layout.notification_resident_expanded_v12_light_plus
                    } else {
                        R.layout.notification_resident_expanded
                    }
                    val collapsedLayoutId = if (Build.VERSION.SDK_INT >= 31 && !isBrandMatchesSecondary()) {
                        R.layout.notification_resident_collapsed_v12_light_plus
                    } else {
                        R.layout.notification_resident_collapsed
                    }
                    val collapsedView = RemoteViews(ctx.getPackageName(), collapsedLayoutId)
                    collapsedView.setTextViewText(R.id.tv_timer, ctx.getString(R.string.fasting_status_stopped))
                    collapsedView.setTextViewText(R.id.tv_title, "Blood Sugar Falls")
                    collapsedView.setTextViewText(R.id.tv_encourage, "")
                    collapsedView.setImageViewResource(R.id.iv_btn_toggle, R.drawable.ic_resident_start)
                    val expandedView = RemoteViews(ctx.getPackageName(), lightLayoutId)
                    expandedView.setTextViewText(R.id.tv_timer, ctx.getString(R.string.fasting_status_stopped))
                    expandedView.setTextViewText(R.id.tv_encourage, "")
                    expandedView.setImageViewResource(R.id.iv_btn_toggle, R.drawable.ic_resident_start)
                    // Progress shows 30 out of a maximum of 100, and the false flag makes it
                    // determinate.
                    expandedView.setProgressBar(R.id.progress_bar, 100, 30, false)
                    // On API 31 and above both views are attached under DecoratedCustomViewStyle;
                    // below that only the collapsed view is set, after dark colors are applied to
                    // it.
                    if (Build.VERSION.SDK_INT >= 31) {
                        builder.setStyle(DecoratedCustomViewStyle())
                        builder.setCustomContentView(collapsedView)
                        builder.setCustomBigContentView(expandedView)
                    } else {
                        FastingReminderManager.applyDarkColors(collapsedView, ctx)
                        builder.setContent(collapsedView)
                    }
                    val helper = NotificationManagerCompat.from(ctx)
                    // The fixed id 6203 makes repeated taps replace the same notification instead
                    // of stacking new ones.
                    helper.notify(6203, builder.build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Unit
            }
            1 -> {
                val floatValue = input as Float
                // Zero and negative values are ignored, so the cached step goal keeps its previous
                // value.
                if (floatValue > 0f) {
                    DataCache.stepGoalValue = floatValue
                }
                return Unit
            }
            else -> {
                val typeVal = input as Int
                // Every kind other than 0 and 1 lands here; the stored Int is returned unchanged.
                FastingPrefs.getInstance(FastingApp.getContext()).iapCacheTestType = typeVal
                return typeVal
            }
        }
    }
}
