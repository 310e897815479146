/*
 * Builds the RemoteViews for a habit widget. It picks one of three layouts from the cached screen
 * width, the API level and a brand check. It then fills in the background image and three texts
 * and applies dark colours through FastingReminderManager.
 */
package app.prefs

import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import app.util2.isBrandMatchesSecondary
import valtaria.weightloss.fastingtracker.yazio.R

class WidgetViewBuilder(
    private val widgetState: FastingReminderManager,
    private val context: Context,
    private val imageResId: Int,
    private val primaryText: String,
    private val secondaryText: String,
    private val tertiaryText: String,
) : () -> RemoteViews {
    override fun invoke(): RemoteViews {
        // cache the screen width on first use
        if (widgetState.pendingId <= 0) widgetState.pendingId = context.resources.displayMetrics.widthPixels
        // On API 31 and up, a width under 500 pixels picks size2 regardless of brand, and wider
        // screens pick small_2 unless isBrandMatchesSecondary is true; below API 31 the layout is
        // small_1.
        val layout = when {
            widgetState.pendingId < 500 && Build.VERSION.SDK_INT >= 31 -> R.layout.i_widget_habit_layout_size2
            Build.VERSION.SDK_INT >= 31 && !isBrandMatchesSecondary() -> R.layout.i_widget_habit_layout_small_2
            else -> R.layout.i_widget_habit_layout_small_1
        }
        val views = RemoteViews(context.packageName, layout).apply {
            setImageViewResource(R.id.widget_bg_image_view, imageResId)
            setTextViewText(R.id.sell_habit_title, primaryText)
            setTextViewText(R.id.sell_habit_subtitle, secondaryText)
            setTextViewText(R.id.sell_habit_remind_time, tertiaryText)
        }
        // Dark colours are applied after the image and texts are set, on the same views object
        // that is returned.
        FastingReminderManager.applyDarkColors(views, context)
        return views
    }
}
