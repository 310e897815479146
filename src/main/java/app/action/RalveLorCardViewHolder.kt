package app.action

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.bmi.ViewClickRouter
import app.bmi.ViewClickRouterAlt
import app.data.WeightRecord2
import app.databinding.StatusBinding
import app.flow.HomeDailyFragment
import app.food.listeners.ModeSwitchSupplier
import app.food.listeners.MultiActionClickHandler
import app.lambda.SlotIndexState
import app.model.WeightUnit
import app.picker.WeightPickerFragment
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.ralvelor.BodyDataChartVo
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.formatFloatTrimmed
import app.util2.formatWeightDifference
import app.util2.setDebouncedClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.BodyDataChartData
import valtaria.weightloss.fastingtracker.yazio.page.mine.LegacyWeightChartHelper
import valtaria.weightloss.fastingtracker.yazio.view.weight_chart.WeightLineChart
import java.util.ArrayList
import java.util.Calendar

/**
 * Holder of the weight card of the daily tab (one_more_card): the weight of the shown day, its change
 * against the weight before, and the week chart of all weights. Weights are kept in kilograms and
 * keyed by yyyyMMdd dates.
 */
class RalveLorCardViewHolder(
    view: View,
    owner: HomeDailyFragment,
    model: SlotIndexState,
    binding: StatusBinding
) : BaseDateViewHolder<SlotIndexState, StatusBinding>(view, owner, model, binding) {

    /** The card's week chart. */
    val weightView: Lazy<View> = lazy { view.findViewById<WeightLineChart>(2131363479) as View }

    /** The chart helper; it knows the day the user picked on the chart. */
    val timePicker: Lazy<LegacyWeightChartHelper> =
        lazy { ModeSwitchSupplier(view, this, 1).invoke() as LegacyWeightChartHelper }

    /** The weights, oldest first. */
    var weights = ArrayList<WeightRecord2>()

    /** The day shown (yyyyMMdd). */
    var shownDate = -1L

    init {
        binding.lifecycleOwner = owner
        timePicker.value.theme = ViewClickRouterAlt(this, 8)
        // the add button records the day picked on the chart, the empty hint today's weight
        view.findViewById<View>(2131362655)?.let { setDebouncedClickListener(it, ViewClickRouter(this, 9)) }
        view.findViewById<View>(2131362649)?.let { setDebouncedClickListener(it, MultiActionClickHandler(this, 6)) }
        LiveEventBus.get<Any?>(StringDecoder.decode("", "")).observe(owner, ChoiceObserver(this, owner))
    }

    /** Shows the weight of [date] (yyyyMMdd) once the weights are loaded. */
    fun onDateSelected(date: Long) {
        shownDate = date
        WeightRepository.getInstance(itemView.context).getWeightModelList { bindWeights(it) }
    }

    fun bindWeights(list: ArrayList<WeightRecord2>) {
        weights = list
        val context = itemView.context
        val unit = AppSettings.getInstance(context).weightUnit
        val dayMillis = DateUtils.CalendarHelper.toCalendar(shownDate, true).timeInMillis
        val index = model.findIndexAt(list, dayMillis)
        model.title = context.getString(R.string.lb_daily_weight)
        model.hasData = list.isNotEmpty()
        if (index >= 0) {
            val record = list[index]
            model.highlighted = record.timestamp == shownDate
            model.value = weightText(unit, record.weightKG)
            model.subtitle = if (index > 0) {
                val previous = list[index - 1].weightKG
                val sign = if (record.weightKG < previous) "- " else "+ "
                sign + formatWeightDifference(unit, record.weightKG, previous)
            } else ""
        } else {
            model.highlighted = false
            model.value = ""
            model.subtitle = ""
        }
        binding.invalidateAll()
        val models = ArrayList<BodyDataChartVo>(list.size)
        list.forEach { models.add(BodyDataChartVo(it.toMillis(true), it.weightKG)) }
        val helper = timePicker.value
        helper.userUnit = unit
        helper.bodyModels = models
        if (models.isNotEmpty()) {
            BodyDataChartData.launchChartData(context, unit, helper.dateType, models, helper.dataSet) { data ->
                helper.pendingData = data
                helper.updateChart(data, helper.getSelectedTimestamp(false), if (index >= 0) dayMillis else null)
            }
        }
    }

    fun weightText(unit: WeightUnit, kg: Float): String = when (unit) {
        WeightUnit.KG -> itemView.context.getString(R.string.mine_weight_value_kg, kg.formatFloatTrimmed())
        else -> itemView.context.getString(R.string.mine_weight_value_lb, (kg * 2.2046f).formatFloatTrimmed())
    }

    /** Loads the weights again for the shown day (after a weight was saved or deleted). */
    class Loader(
        val holder: RalveLorCardViewHolder,
        val fragment: HomeDailyFragment,
        completion: kotlin.coroutines.Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val list = withContext(Dispatchers.IO) {
                WeightRepository.getInstance(holder.itemView.context).getAllWeights()
            }
            if (fragment.isAdded) {
                holder.shownDate = fragment.selectedDate
                holder.bindWeights(list)
            }
        }
    }

    /** Saves or deletes the weight the picker returns, on the day the picker shows (its days are midnights in the
     *  fixed zone, as it reads them back); the repository posts the change the card listens to. */
    class PickerListener(val activity: FragmentActivity) : WeightPickerFragment.WeightPickerListener {
        override fun onWeightSelected(unit: WeightUnit, time: Long, weight: Float) {
            WeightRepository.getInstance(activity)
                .saveWeight(activity, DateUtils.toDateCode(DateUtils.createCalendar(time, true)), weight, unit, true, null)
        }

        override fun onDateSelected(time: Long, unit: WeightUnit) {
            WeightRepository.getInstance(activity).deleteUserWeightAndGetTime(DateUtils.toDateCode(DateUtils.createCalendar(time, true)), unit) { }
        }
    }

    companion object {
        /**
         * Opens the weight picker: on today when [useToday] or when nothing is picked on the chart,
         * else on the chart's day; [flags] 2 reads the chart's day even while it follows the newest weight.
         */
        @JvmStatic
        fun showDatePicker(holder: RalveLorCardViewHolder, useToday: Boolean, flags: Int) {
            val activity = holder.fragment.activity ?: return
            var time = holder.timePicker.value.getSelectedTimestamp((flags and 2) != 0)
            if (time <= 0L || useToday) {
                time = DateUtils.calendarOfDateCode(DateUtils.toDateCode(Calendar.getInstance())).timeInMillis
            }
            val picker = WeightPickerFragment()
            picker.listener = PickerListener(activity)
            picker.selectedDate = time
            picker.show(holder.fragment.childFragmentManager)
        }
    }
}

/** The weight card's icon: opens the weight page on the shown day (yyyyMMdd, as the page reads its target day). */
class RalveLorClickListener(val holder: RalveLorCardViewHolder, val date: Long) : View.OnClickListener {
    override fun onClick(v: View) {
        valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity.start(v.context, false, date)
    }
}
