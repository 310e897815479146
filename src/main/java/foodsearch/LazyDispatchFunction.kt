/*
 * A single Function0 whose caseIndex selects one of seven initialisers or actions. Each case first
 * casts target to the type it needs, so a mismatched target throws ClassCastException. The cases
 * build the food model, log analytics events for the quick-start and discard-dialog pages, set up
 * the barcode camera helper, read an intent extra, find a view, or read the timer's pending value.
 */
package foodsearch

import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import app.action.FastingTimer
import app.analytics3.AnalyticsEvents
import app.scancamera.CameraHelper
import app.data.Food
import app.foodmodel.FoodModelHolder as FoodModel
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import valtaria.weightloss.fastingtracker.yazio.page.scan.ScanBarcodeActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity

class LazyDispatchFunction(
    private val target: Any, private val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                FoodModel<Food>(target as FoodDetailViewModel)
            }

            1 -> {
                val event = StringDecoder.decode("", "")
                val activity = target as QuickFastStartActivity
                AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), event)
            }

            2 -> {
                // 丢弃
                val dialogItem = StringDecoder.decode("", "")
                val activity = target as ResultActivity
                // The logged item is the fixed discard-dialog prefix followed by the decoded
                // suffix.
                AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), "discard_fasting_dialog_" + dialogItem)
            }

            3 -> {
                val activity = target as ScanBarcodeActivity
                val surfaceView = activity.surfaceView as SurfaceView
                val session = activity.scanSession
                // The activity serves both as the helper's context and as its third argument, next
                // to the surface view and scan session.
                activity.scannerController = CameraHelper(activity, surfaceView, activity, session)
                activity.viewModel?.isDeleting?.set(true)
                // The controller is read back from the activity property. The case returns null
                // when it is null, otherwise the result of scanState.update(true).
                val controller = activity.scannerController
                if (controller != null) {
                    controller.scanState
                        .update(true)
                } else null
            }

            4 -> {
                with(target as WaterSettingActivity) {
                    // Returns -1 when the intent has no EXTRA_TIME.
                    getIntent().getLongExtra(WaterSettingActivity.EXTRA_TIME, -1L)
                }
            }

            5 -> {
                target as View
                target.findViewById<TextView>(R.id.tv_edit)
            }

            else -> {
                target as FastingTimer

                var realTimeL = 0L
                try {
                    realTimeL = target.pendingUpdate
                } catch (e: Exception) {
                }
                // Returns 0 when reading pendingUpdate throws, so the caller gets a value instead
                // of an exception.
                realTimeL
            }
        }
    }
}
