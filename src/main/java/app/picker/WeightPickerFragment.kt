/*
 * Lets the user pick a day from a horizontal date strip and enter that day's weight in kg or lb.
 * onCreateView binds the views, opens the unit selector on the stored global unit, and hands this
 * fragment to the date adapter, the layout listener and the shared click listeners, which it picks
 * by kind. Each day change goes through updateDateLabel. That method loads the saved record
 * asynchronously and hands it to three handlers. Weights are held in kg; with lb selected, the
 * field shows kg × 2.2046.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.LazyViewResolver
import app.data.WeightRecord2
import app.fasting.viewmodel2.UiActionHandler
import app.handlers.ClickActionListener2
import app.handlers.SwitchClickListener
import app.handlers.ViewClickHandler
import app.model.WeightUnit
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.util2.DateUtils
import app.util2.InputUtils
import app.util2.formatFloatTrimmed
import valtaria.weightloss.fastingtracker.yazio.R
import java.text.DateFormat

/**
 * Weight of a day: a strip of days to pick from (a month back with the arrow), the day's weight
 * in kg or lb, saved through [listener].
 */
class WeightPickerFragment : BaseDialogFragment() {

    interface WeightPickerListener {
        fun onWeightSelected(unit: WeightUnit, time: Long, weight: Float)

        fun onDateSelected(time: Long, unit: WeightUnit)
    }

    /** The two unit labels; [initialIndex] is the unit the dialog opened with. */
    class UnitSelector(private val labels: List<TextView>, val initialIndex: Int) {
        /**
         * Starts at the opened unit; select moves it and marks only the label at that index as
         * selected.
         */
        var selectedIndex = initialIndex

        fun select(index: Int) {
            selectedIndex = index
            labels.forEachIndexed { i, label -> label.isSelected = i == index }
        }

        /**
         * The label index is compared with LB's value, so the labels' order (kg, lb) must match
         * the WeightUnit values the selector is opened with.
         */
        fun currentUnit(): WeightUnit = if (selectedIndex == WeightUnit.LB.value) WeightUnit.LB else WeightUnit.KG
    }

    var listener: WeightPickerListener? = null
    /**
     * Stays -1 until the opener sets it; it is handed to DateAdapter at creation.
     */
    var selectedDate: Long = -1L
    /** The picked day's saved weight in kg, null when none is saved. */
    var weight: Float? = null

    lateinit var recyclerView: RecyclerView
    lateinit var dateAdapter: DateAdapter
    lateinit var dateLabel: TextView
    lateinit var prevButton: View
    lateinit var todayLabel: View
    lateinit var weightInput: EditText
    lateinit var errorText: TextView
    lateinit var unitSwitchButton: View
    lateinit var unitSelector: UnitSelector

    /**
     * Read live from the selector, so it changes as soon as a unit label is tapped.
     */
    val unit: WeightUnit get() = unitSelector.currentUnit()

    /** The typed weight in kg (0 when nothing readable is typed). */
    val inputValue: Float get() = InputUtils.parseWeight(weightInput, unit)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_weight_picker, container, false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        recyclerView = view.findViewById(R.id.recycler_view)
        dateLabel = view.findViewById(R.id.tv_date)
        prevButton = view.findViewById(R.id.iv_prev)
        todayLabel = view.findViewById(R.id.tv_today)
        weightInput = view.findViewById(R.id.et_weight)
        errorText = view.findViewById(R.id.tv_error)
        unitSwitchButton = view.findViewById(R.id.btn_switch)
        val labels = listOf<TextView>(view.findViewById(R.id.tv_kg), view.findViewById(R.id.tv_lb))
        unitSelector = UnitSelector(labels, AppSettings.getInstance(requireContext()).weightUnit.value)
        unitSelector.select(unitSelector.initialIndex)
        labels.forEachIndexed { i, label ->
            label.setOnClickListener {
                // Parsed with the old unit before select switches it; otherwise the typed number
                // would be read in the new unit. For example, 70 typed in kg, then lb tapped: 70
                // kg is read and the field shows about 154.32. An empty or zero field is left
                // untouched.
                val kg = inputValue
                unitSelector.select(i)
                if (kg > 0f) weightInput.setText((if (unit == WeightUnit.LB) kg * 2.2046f else kg).formatFloatTrimmed())
            }
        }

        dateAdapter = DateAdapter(requireActivity(), selectedDate, this)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = dateAdapter
        // scrollToSelectedItem needs the strip's measured widths, which are 0 before layout.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(WidthReadyListener(this))

        prevButton.setOnClickListener(SwitchClickListener(this, 3))
        // shown when the day has a saved weight: the host deletes it
        unitSwitchButton.setOnClickListener(ActionClickListener2(this, 1))
        view.findViewById<View>(R.id.btn_save).setOnClickListener(ViewClickHandler(this, 2))
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener(ClickActionListener2(this, 1))
        view.findViewById<View>(R.id.iv_close).setOnClickListener(ClickActionListener2(this, 1))
        weightInput.addTextChangedListener(HintVisibilityWatcher(this))
        // Shows the adapter's initial day and starts loading its weight before the view is
        // returned.
        updateDateLabel(dateAdapter.selectedTime())
        return view
    }

    /** Shows the picked day and loads its saved weight. */
    fun updateDateLabel(time: Long) {
        dateLabel.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(time)
        updateArrowVisibility()
        val day = DateUtils.toDateCode(DateUtils.createCalendar(time, true))
        WeightRepository.getInstance(requireContext()).getUserWeightByTimestamp(day) { record: WeightRecord2? ->
            if (isAdded) {
                UiActionHandler(this, 1).invoke(record)
                ActionHandler2(this, 0).invoke(record)
                FloatResultHandler(this, LazyViewResolver(this, 1)).invoke(record)
            }
        }
    }

    /** Puts a saved weight (kg) into the field in the chosen unit; with none, the field is empty and the hint shows. */
    fun showWeight(kg: Float?) {
        // Keeps the unit-independent kg value, so refreshViews can redraw it in whichever unit is
        // selected.
        weight = kg
        // Any earlier validation error is hidden whenever a new value is shown.
        errorText.visibility = View.GONE
        if (kg == null) {
            weightInput.setText("")
            todayLabel.visibility = View.VISIBLE
        } else {
            val shown = if (unit == WeightUnit.LB) kg * 2.2046f else kg
            weightInput.setText(shown.formatFloatTrimmed())
            todayLabel.visibility = View.GONE
        }
    }

    /**
     * Redraws the remembered saved weight, replacing any typed but unsaved text.
     */
    fun refreshViews() = showWeight(weight)

    fun scrollToSelectedItem() {
        // Before layout, or with no children, the item width is 0 and the offset is half the
        // strip. For example, a 1080 px strip with 120 px items gives (1080 − 120) / 2 = 480,
        // which centres the selected day.
        val itemWidth = recyclerView.getChildAt(0)?.width ?: 0
        (recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(dateAdapter.selectedIndex, (recyclerView.width - itemWidth) / 2)
    }

    fun updateArrowVisibility() {
        // Hidden when the selected day is at index 0, the first day of the strip.
        prevButton.visibility = if (dateAdapter.selectedIndex > 0) View.VISIBLE else View.INVISIBLE
    }

    fun clearInputFocus() {
        weightInput.clearFocus()
        hideKeyboard(weightInput)
    }

    /**
     * Returns false to BaseDialogFragment's full-screen check.
     */
    override fun isFullScreenAllowed(): Boolean = false
}
