/*
 * Binds the weight card on the mine page. setWeights fills in the current weight, its change from
 * the previous record, the start weight and the unit labels, and switches between the filled and
 * the empty look. Views and flags come from index-selected supplier objects, are resolved lazily
 * and cached, and are cast where they are read. Two AppSettings.loadWeightRecords calls pass the
 * rest of the work to callbacks. MineWeightState carries a last-edit timestamp that a counted
 * number of binds consume.
 */
package app.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.chart2.WeightChartDateType
import app.data.WeightRecord2
import app.picker.WeightPickerFragment
import app.ui.PageLoadCallback as DatePickedListener
import app.ui.WeightAddAction as AddWeightAction
import app.model.ThemeType
import app.model.WeightUnit
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.DateUtils
import app.ui.formatChangeText
import app.util2.formatFloatTrimmed
import app.util2.formatWeightDifference
import app.util2.setDebouncedClickListener as setSafeClickListener
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.WeightChartHelper
import valtaria.weightloss.fastingtracker.yazio.view.ProgressHorizontalView
import app.ui.LabelSupplier as CurrentWeightTextProvider
import app.ui.ImageViewSupplier as CurrentUnitTextProvider
import app.ui.TextViewSupplierF as ChangeUnitTextProvider
import app.ui.ConstraintSupplier as ChangeLayoutProvider
import app.ui.ViewSupplier3 as ChangeArrowProvider
import app.ui.TextSupplierS as ChangeTextProvider
import app.ui.WeightCardViewSupplier as StartWeightTextProvider
import app.ui.ViewSupplierT as ChartContainerProvider
import app.ui.TextSupplierS as EmptyHintProvider
import app.ui.ViewFinderSupplierD as AddButtonTextProvider
import app.ui.WeightCardViewSupplier as EmptyIconProvider
import app.ui.ButtonSupplier as AddButtonProvider
import app.ui.WeightCardViewSupplier as LoadingViewProvider
import app.callbacks4.ProviderFactory as RtlFlagProvider
import app.callbacks2.PaintFactory as ContextProvider
import app.ui.WeightChartHelperSupplier as ChartHelperProvider
import app.ui.WeightCardViewSupplier as TitleViewProvider
import app.ui.WeightCardViewSupplier as GoalWeightTextProvider
import app.ui.WeightTitleClickListener as TitleClickListener
import app.ui.ViewActionFunction as FirstOptionAction
import app.ui.WeightOptionAction as SecondOptionAction
import app.ui.WeightOptionAction as ThirdOptionAction
import app.ui.WeightOptionAction as ChartSelectionCallback
import app.ui.WeightSaveAction as LastEditCheckCallback
import app.ui.WeightLabelUpdater as WeightChartUpdateCallback
import java.util.ArrayList
import java.util.Calendar

/**
 * The fragment is the page whose mineWeightState setWeights reads and updates, and whose child
 * fragment manager hosts the date picker.
 */
class MineWeightViewHolder(itemView: View, fragment: MineFragment) : BaseMineViewHolder(itemView, fragment) {

    /**
     * Each view field is resolved by its supplier on first read and then reused, and the number
     * passed picks which lookup the supplier does.
     */
    private val currentWeightText by lazy(CurrentWeightTextProvider(itemView, 1))
    private val currentUnitText by lazy(CurrentUnitTextProvider(itemView, 0))
    private val changeUnitText by lazy(ChangeUnitTextProvider(itemView, 0))
    private val changeLayout by lazy(ChangeLayoutProvider(itemView, 0))
    private val changeArrow by lazy(ChangeArrowProvider(itemView, 0))
    private val changeText by lazy(ChangeTextProvider(itemView, 1))
    private val chartView by lazy(ChartViewProvider(itemView, 0))
    private val startWeightText by lazy(StartWeightTextProvider(itemView, 1))
    private val chartContainer by lazy(ChartContainerProvider(itemView, 0))
    private val emptyHint by lazy(EmptyHintProvider(itemView, 0))
    private val addButtonText by lazy(AddButtonTextProvider(itemView, 1))
    private val emptyIcon by lazy(EmptyIconProvider(itemView, 3))
    private val addButton by lazy(AddButtonProvider(itemView, 0))
    private val loadingView by lazy(LoadingViewProvider(itemView, 4))
    /**
     * Read as a Boolean when the change text is formatted.
     */
    private val isRtl by lazy(RtlFlagProvider(1))
    var dateType = ThemeType.DEFAULT
    var isFirstLoad = true
    private val viewContext by lazy(ContextProvider(2))
    /**
     * Resolved during init, which casts it to WeightChartHelper to install the selection callback.
     */
    private val chartHelper by lazy(ChartHelperProvider(itemView, this, 0))

    companion object {

        // Opens WeightPickerFragment with a preselected timestamp, and returns without showing it
        // when there is no host activity.
        @JvmStatic
        fun showDatePicker(viewHolder: MineWeightViewHolder, flags: Int) {
            // Each option is chosen by a clear bit: flags 0 gives the start side and today, flags
            // 3 gives the end side and the helper's timestamp, and flags 2 gives the start side
            // and the helper's timestamp.
            val isStart = (flags and 0x00000001) == 0
            val useToday = (flags and 0x00000002) == 0
            val activity = viewHolder.getHostActivity() ?: return
            var timeInMillis = (viewHolder.chartHelper as WeightChartHelper).getSelectedTimestamp(isStart)
            // Falls back to today, rebuilt from its date code, when the helper has no positive
            // timestamp for that side or when useToday is set.
            if (timeInMillis <= 0L || useToday) {
                timeInMillis = DateUtils.calendarOfDateCode(DateUtils.toDateCode(Calendar.getInstance())).timeInMillis
            }
            val onSelectedListener = DatePickedListener(viewHolder, activity)
            val chartDateFilterPicker = WeightPickerFragment()
            chartDateFilterPicker.listener = onSelectedListener
            chartDateFilterPicker.selectedDate = timeInMillis
            // It is shown through the child fragment manager, so the picker belongs to the card's
            // page.
            chartDateFilterPicker.show(viewHolder.fragment.childFragmentManager)
        }

    }

    /**
     * The add button starts with AddWeightAction(false) until setWeights replaces it, and the
     * three option views get debounced listeners with their own action numbers.
     */
    init {
        // This local lazy is read at once by setOnClickListener, so the title view is looked up
        // during construction.
        val titleView by lazy(TitleViewProvider(itemView, 0))
        val addAction = AddWeightAction(false)
        (addButton as View).setOnClickListener(ClickRouter(addAction, 0))
        (titleView as View).setOnClickListener(TitleClickListener(this, 0))
        // Each option view is fetched by id directly, and assigning it to a non-null View makes a
        // missing id throw here.
        val firstOption: View = itemView.findViewById(2131364808)
        setSafeClickListener(firstOption, FirstOptionAction(this, 0))
        val secondOption: View = itemView.findViewById(2131363443)
        setSafeClickListener(secondOption, SecondOptionAction(this, 0))
        val thirdOption: View = itemView.findViewById(2131365407)
        setSafeClickListener(thirdOption, ThirdOptionAction(this, 1))
        (chartHelper as WeightChartHelper).selectionCallback = ChartSelectionCallback(this, 1)
    }

    /**
     * Returns at once without a host activity, and the change and start-weight sections check it
     * again before they run.
     */
    fun setWeights(weights: ArrayList<WeightRecord2>) {
        if (getHostActivity() == null)
            return

        val size = weights.size
        var lastEditTimestamp: Long? = null
        // The last record is taken as the current weight; an empty list leaves this null, which
        // later selects the empty look.
        val latestWeight: Float? = if (size > 0) weights[weights.size - 1].weightKG else null

        if (getHostActivity() != null) {
            val state = fragment.mineWeightState
            var updateNum = state.lastEditTimestampUpdateNum
            // Each bind with a positive count uses up one pending update: with a count of 2, this
            // bind and the next pass lastEditTimestamp on, and later binds pass null.
            if (updateNum > 0) {
                updateNum--
                state.lastEditTimestampUpdateNum = updateNum
                lastEditTimestamp = state.lastEditTimestamp
            }
            AppSettings.getInstance(requireViewContext())
                .loadWeightRecords(true, false, LastEditCheckCallback(weights, this, lastEditTimestamp))

            // The change row compares the last two records, so with fewer than two it is hidden.
            if (weights.size >= 2) {
                val unit = AppSettings.getInstance(requireViewContext()).weightUnit
                val wt1 = weights[weights.size - 1].weightKG
                val wt2 = weights[weights.size - 2].weightKG
                // Both weights are formatted in the display unit (pounds are kilograms times
                // 2.2046), so the comparison below works on the shown text.
                val text1 = when (unit) {
                    WeightUnit.KG -> wt1.formatFloatTrimmed()
                    else -> (wt1 * 2.2046f).formatFloatTrimmed()
                }
                val text2 = when (unit) {
                    WeightUnit.KG -> wt2.formatFloatTrimmed()
                    else -> (wt2 * 2.2046f).formatFloatTrimmed()
                }

                // Equal texts hide the row even when the raw floats differ.
                if (!TextUtils.equals(text1, text2)) {
                    (changeLayout as View).visibility = View.VISIBLE

                    val difference = formatWeightDifference(unit, wt1, wt2)
                    // A loss means the latest record is below the previous one: 69.5 after 70.0
                    // gives -0.5, which selects both the arrow and the text.
                    val isLoss = wt1 - wt2 < 0.0f
                    (changeArrow as AppCompatImageView).isSelected = isLoss
                    (changeText as AppCompatTextView).isSelected = isLoss
                    val changeView: TextView = changeText as AppCompatTextView
                    // This text is built from the item view's context, while the other strings
                    // here use requireViewContext.
                    val string = when (unit) {
                        WeightUnit.KG -> itemView.context
                            .getString(2131887941, formatChangeText(difference, isLoss, isRtl as Boolean))
                        else -> itemView.context
                            .getString(2131887943, formatChangeText(difference, isLoss, isRtl as Boolean))
                    }
                    changeView.text = string
                } else {
                    (changeLayout as View).visibility = View.GONE
                }
            } else {
                (changeLayout as View).visibility = View.GONE
            }
        }

        if (getHostActivity() != null) {
            var startWeight = AppSettings.getInstance(requireViewContext()).getStartWeight()
            // A start weight of 0 counts as unset and falls back to the first record; with no
            // records it stays 0.
            if (startWeight == 0.0f && weights.size > 0) {
                startWeight = weights[0].weightKG
            }

            val startView: TextView = startWeightText as AppCompatTextView
            // If the start weight is still 0, the label shows StringDecoder's result instead of a
            // number.
            val text = if (startWeight == 0.0f) {
                when (AppSettings.getInstance(requireViewContext()).weightUnit) {
                    WeightUnit.KG -> "${requireViewContext().getString(2131887629)}: " +
                            requireViewContext().getString(2131887941, StringDecoder.decode("", ""))
                    WeightUnit.LB -> "${requireViewContext().getString(2131887629)}: " +
                            requireViewContext().getString(2131887943, StringDecoder.decode("", ""))
                }
            } else {
                when (AppSettings.getInstance(requireViewContext()).weightUnit) {
                    WeightUnit.KG -> "${requireViewContext().getString(2131887629)}: " +
                            requireViewContext().getString(2131887941, startWeight.formatFloatTrimmed())
                    WeightUnit.LB -> "${requireViewContext().getString(2131887629)}: " +
                            requireViewContext().getString(2131887943, (startWeight * 2.2046f).formatFloatTrimmed())
                }
            }
            startView.text = text

            // The second load gives WeightChartUpdateCallback the start weight and latestWeight,
            // which is null for an empty list.
            if (getHostActivity() != null) {
                AppSettings.getInstance(requireViewContext())
                    .loadWeightRecords(true, false, WeightChartUpdateCallback(this, weights, startWeight, latestWeight))
            }
        }

        // Both unit labels get the same unit string in each branch.
        when (AppSettings.getInstance(requireViewContext()).weightUnit) {
            WeightUnit.KG -> {
                (currentUnitText as AppCompatTextView).text = requireViewContext().getString(2131887027)
                (changeUnitText as AppCompatTextView).text = requireViewContext().getString(2131887027)
            }
            WeightUnit.LB -> {
                (currentUnitText as AppCompatTextView).text = requireViewContext().getString(2131887801)
                (changeUnitText as AppCompatTextView).text = requireViewContext().getString(2131887801)
            }
        }

        // latestWeight is null only for an empty list, so this branch draws the empty state with
        // the icon and hint shown.
        if (latestWeight == null) {
            (currentWeightText as AppCompatTextView).text = StringDecoder.decode("", "")
            (emptyIcon as View).visibility = View.VISIBLE
            (emptyHint as View).visibility = View.VISIBLE
            (addButtonText as TextView).text = requireViewContext().getText(2131886181)
        } else {
            when (AppSettings.getInstance(requireViewContext()).weightUnit) {
                WeightUnit.KG -> (currentWeightText as AppCompatTextView).text = latestWeight.formatFloatTrimmed()
                WeightUnit.LB -> (currentWeightText as AppCompatTextView).text = (latestWeight * 2.2046f).formatFloatTrimmed()
            }
            (emptyIcon as View).visibility = View.GONE
            (emptyHint as View).visibility = View.GONE
            (addButtonText as TextView).text = requireViewContext().getText(2131887809)
        }

        // Replaces the listener from init so that AddWeightAction learns whether any record
        // exists: a size of 0 gives true.
        val isEmpty = weights.size <= 0
        (addButton as View).setOnClickListener(ClickRouter(AddWeightAction(isEmpty), 0))
    }

    /**
     * Casts the lazily supplied context, and a value that is not a Context throws
     * ClassCastException.
     */
    fun requireViewContext(): Context {
        return viewContext as Context
    }

    /**
     * setWeights reads this through fragment.mineWeightState: lastEditTimestamp is handed on for
     * lastEditTimestampUpdateNum more binds, and selectDateType defaults to WEEK.
     */
    data class MineWeightState constructor(var lastEditTimestamp: Long? = null,
                                           var lastEditTimestampUpdateNum: Int = 0,
                                           val selectDateType: WeightChartDateType = WeightChartDateType.WEEK
                                           )  {

        override fun toString(): String {
            return "MineWeightViewMemote(lastEditTimestamp=" + lastEditTimestamp + ", lastEditTimestampUpdateNum=" +
                    lastEditTimestampUpdateNum + ", selectDateType=" + selectDateType + ")"
        }

        /** Callers name the last edit time "time", its pending updates "mode" and the chart's date type "dateType". */
        var time: Long?
            get() = lastEditTimestamp
            set(value) { lastEditTimestamp = value }
        var mode: Int
            get() = lastEditTimestampUpdateNum
            set(value) { lastEditTimestampUpdateNum = value }
        val dateType: WeightChartDateType get() = selectDateType
    }

    /** The card's chart helper (callers name it weightEditor). */
    val weightEditor: Lazy<Any?> get() = lazyOf(chartHelper)

    /** The goal weight text at the end of the progress bar. */
    val valueText = lazy { GoalWeightTextProvider(itemView, 2).invoke() as TextView }

    /** The progress from the start to the goal weight. */
    val progressView = lazy { RecyclerSupplier(itemView, 0).invoke() as ProgressHorizontalView }

    /**
     * Read from itemView, not from the lazily supplied context.
     */
    val context: Context get() = itemView.context

    fun hostContext(): Context = requireViewContext()

    /** The page the card lies on (callers name it page). */
    val page: MineFragment get() = fragment

    fun bindWeights(weights: ArrayList<WeightRecord2>) = setWeights(weights)
}
