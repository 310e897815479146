package app.ui

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.picker.DateAdapter
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * Lazily made views and drawables; [kind] 1: the background of the picked day in the weight picker's date strip
 * (the fasting calendar's picked-day background).
 */
class ViewSupplier(private val target: Any, private val kind: Int) : Function0<Drawable?> {
    override fun invoke(): Drawable? =
        ContextCompat.getDrawable((target as DateAdapter).activity, R.drawable.fasting_calendar_item_selected_background)
}
