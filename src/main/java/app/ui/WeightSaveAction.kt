/*
 * A callback that takes a float weight and feeds the weight chart. It converts every stored weight
 * record into a chart point and passes the points to the holder's WeightChartHelper, together with
 * the date type, the weight unit, the chart's own date type and the optional limit. When the
 * incoming value is not positive, a value derived from the last record is used instead.
 */
package app.ui

import android.content.Context
import app.ralvelor.BodyDataChartVo
import app.data.WeightRecord2
import app.prefs.AppSettings
import app.common.ListUtils
import app.model.WeightUnit
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.mine.WeightChartHelper
import java.util.ArrayList

class WeightSaveAction(
    val values: ArrayList<*>,
    val owner: MineWeightViewHolder,
    val limit: Long?
) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        var floatValue: Float = input as Float
        val records: ArrayList<*> = values
        // For zero or negative input, the value becomes the last record's weight minus 3. For
        // example, a last record of 70.0 gives 67.0, and an empty list gives -3.0.
        if (floatValue <= 0.0f) {
            val applicationContext: Context =
                FastingApp.AppHolder.getInstance().applicationContext
            AppSettings.getInstance(applicationContext)
            val record = ListUtils.lastOrNull(records) as WeightRecord2?
            floatValue = (record?.weightKG ?: 0.0f) - 3
        }
        val holder: MineWeightViewHolder = owner
        // The weight editor's value must be a WeightChartHelper, or this cast throws.
        val helper: WeightChartHelper = holder.weightEditor.value as WeightChartHelper
        val dateType = holder.dateType
        val context: Context = holder.hostContext()
        val unit: WeightUnit = AppSettings.getInstance(context).weightUnit
        val chartDateType = holder.host.weightChart.dateType
        val size = records.size
        val list = ArrayList<BodyDataChartVo>(size)
        // The records keep their order, and each one must be a WeightRecord2; any other element
        // throws here.
        records.forEach { item: Any? ->
            item as WeightRecord2
            val companion: WeightRecord2.Companion = WeightRecord2.Companion
            list.add(BodyDataChartVo(item.toMillis(true), item.weightKG))
        }

        // The helper gets a new copy of the point list, and limit may be null.
        helper.setData(dateType, unit, floatValue, chartDateType, ArrayList(list), limit)
        return Unit
    }
}
