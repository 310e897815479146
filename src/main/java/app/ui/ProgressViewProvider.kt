/*
 * A zero-argument function that picks one of eight results by the kind fixed at construction and
 * computes it from the stored target. Depending on the kind, it finds a view by id, decodes a
 * background bitmap, wraps a food search view model in FoodRecordRepository, logs an analytics
 * event, asks an adapter to load more items, or reads one of two FastingPrefs values through
 * AppSettings. The branches that act without producing a value return Unit. The target must be of
 * the type its branch casts to.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.prefs.AppSettings
import app.fasting.prefs.FastingPrefs
import app.foodmodel.FoodRecordRepository
import foodsearch.FoodSearchVm
import app.text.StringDecoder
import android.graphics.BitmapFactory
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressAfterView

class ProgressViewProvider(val target: Any, val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        val obj = target
        // Kinds 0 to 6 are handled explicitly, and every other value reads useOtherAppPosition.
        when (kind) {
            0 -> return ((obj as CalorieIntakeViewHolder).getRootView()).findViewById<AppCompatImageView>(R.id.iv_guide)
            1 -> {
                // Each call decodes a new Bitmap from the resource, so callers that keep the
                // result avoid repeated decoding.
                return BitmapFactory.decodeResource((obj as FastingProgressAfterView).resources, R.drawable.fast_success_bg)
            }
            2 -> {
                val cache = FoodSearchVm.foodCache
                // A new repository wrapper is created on every invocation, so there is no sharing
                // between calls.
                return FoodRecordRepository<Any?>(obj as FoodSearchVm)
            }
            3 -> {
                val setItem: String = StringDecoder.decode("", "")
                val activity: FragmentActivity = obj as FragmentActivity
                AnalyticsEvents.logItemWithSuffix(
                    activity,
                    StringDecoder.decode("", ""),
                    setItem
                )
                return Unit
            }
            4 -> {
                val flag: Int = RalveLorActivity.DEFAULT_VALUE
                return (obj as RalveLorActivity).findViewById<View>(R.id.iv_add)
            }
            5 -> {
                val flag: Int = StepRecordActivity.DEFAULT_FLAG
                val adapter = (obj as StepRecordActivity).slideAdapter
                // When the activity has no slide adapter yet, nothing is loaded, but Unit is still
                // returned.
                adapter?.loadMore()
                return Unit
            }
            6 -> {
                val appContext: Context = (obj as AppSettings).appContext
                val prefs: FastingPrefs = FastingPrefs.getInstance(appContext)
                // This is read through FastingPrefs.getInstance with the application context that
                // AppSettings holds.
                return prefs.mainShowForceStopDialogCount
            }
            else -> {
                val settingsContext: Context = (obj as AppSettings).appContext
                val settingsPrefs: FastingPrefs = FastingPrefs.getInstance(settingsContext)
                return settingsPrefs.useOtherAppPosition
            }
        }
    }
}
