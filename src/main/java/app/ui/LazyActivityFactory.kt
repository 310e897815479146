/*
 * Serves as a lazy initializer whose kind, fixed at construction, decides how the host is cast and
 * what is produced. Kinds 0, 1, 3 and any other value return views, kind 4 builds a portion popup,
 * and kind 2 runs a step-record action and returns Unit. A host of the wrong type for its kind
 * throws ClassCastException when the value is first requested.
 */
package app.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.AnalyticsEvents
import app.log.LogFile
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.TransitActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodItemPopup
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity
import valtaria.weightloss.fastingtracker.yazio.view.DayNutritionChartView

internal class LazyActivityFactory(val host: KeyEvent.Callback, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (host as View).findViewById<View>(R.id.stepSection)
            1 -> (host as DayNutritionChartView).findViewById<RecyclerView>(R.id.foodNutritionRv)
            // Logs an analytics event every time. Only when currentRecord is non-null does it also
            // log and open StepRecordActivity with the record's date and a false flag, under
            // request code 200, so the result returns to StepDetailActivity.
            2 -> (host as StepDetailActivity).run {
                val item = StringDecoder.decode("", "")
                val appContext = FastingApp.getInstance().applicationContext
                AnalyticsEvents.logItemWithContext(appContext, StringDecoder.decode("", ""), item)

                currentRecord?.let { record ->
                    LogFile.logCommon(StringDecoder.decode("", ""))
                    val date = record.date
                    startActivityForResult(Intent(this, StepRecordActivity::class.java).apply {
                        putExtra(StringDecoder.decode("", ""), date)
                        putExtra(StringDecoder.decode("", ""), false)
                    }, 200)
                }
                Unit
            }
            3 -> (host as TransitActivity).findViewById<TextView>(R.id.tv_exchange)
            // The popup is built on the activity and a PortionListener bound to it.
            4 -> (host as FoodDetailActivity).let {
                FoodItemPopup(it, FoodDetailActivity.PortionListener(it))
            }
            else -> (host as WaterActivity).findViewById<ImageView>(R.id.water_down)
        }
    }
}
