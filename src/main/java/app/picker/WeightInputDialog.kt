/*
 * A dialog for entering a weight for the day of timestamp in the user's chosen unit, reporting
 * unit switches and saved values through EntryListener. onCreateView reads the stored unit from
 * AppSettings, requests weights from WeightRepository through WeightResultHandler, and wires the
 * buttons. Switching units stores the new unit and rewrites the typed number in it. Saving parses
 * the field into value and closes the dialog only when InputUtils accepts the weight.
 * WeightTextWatcher reads this dialog's views and unit to hide the hint once the input is valid.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.picker.WeightResultHandler
import app.util2.DateUtils
import app.util2.InputUtils
import app.util2.formatFloatTrimmed
import app.model.WeightUnit
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView

class WeightInputDialog : BaseDialogFragment() {

  /**
   * timestamp and listener have to be set before showing. value stays null until save is tapped,
   * and unit is replaced by the stored setting when an activity is attached.
   */
  var timestamp: Long = -1
  var value: Float? = null
  var unit: WeightUnit = WeightUnit.KG
  var listener: EntryListener? = null

  //初始化view
  lateinit var titleView: TextView
  lateinit var valueInput: EditText
  lateinit var unitSelector: SelectUnitView
  lateinit var saveButton: View
  lateinit var cancelButton: View
  lateinit var closeButton: View
  lateinit var hintView: TextView
  lateinit var confirmButton: View

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view: View? = inflater.inflate(R.layout.dialog_weight_input, container)

    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    isCancelable = true

    activity?.let {
      AppSettings.getInstance(it).load()
      unit = AppSettings.getInstance(it).weightUnit
      val calendar = DateUtils.createCalendar(
        DateUtils.startOfDayZeroZone(null), true
      )
      // Looks up the weight for the date code built from DateUtils.startOfDayZeroZone(null),
      // passing WeightResultHandler an action that does nothing.
      WeightRepository.getInstance(it)
        .getUserWeightByTimestamp(
          DateUtils.toDateCode(
            calendar
          ), WeightResultHandler(this) {
          }
        )
    }

    if (view != null) {
      //初始化title
      titleView = view.findViewById(R.id.date)
      //初始化输入框
      valueInput = view.findViewById(R.id.input)
      unitSelector = view.findViewById(R.id.unit)
      //ok
      saveButton = view.findViewById(R.id.btn_save)
      //cancel
      cancelButton = view.findViewById(R.id.btn_cancel)
      //计算按钮
      confirmButton = view.findViewById(R.id.compute)
      val moreAction = view.findViewById<TextView>(R.id.more_action)
      closeButton = view.findViewById(R.id.mask)
      hintView = view.findViewById(R.id.hint)
    }

    closeButton.setOnClickListener {
      dismiss()
    }
    // The compute button opens a ConfirmDialogFragment as a child with none of its callbacks set,
    // so its buttons run no callback before dismissing.
    confirmButton.setOnClickListener {
      showConfirmDialog()
    }

    unitSelector.setCallback { unitChanged ->
      //保存新的单位
      activity?.let { AppSettings.getInstance(it).weightUnit = unitChanged }
      // The field is parsed with the old unit before unit is reassigned. When switching to LB the
      // parsed number is multiplied by 2.2046, so 70 becomes about 154.322 before
      // formatFloatTrimmed; for any other unit it is written back unchanged. A result of zero or
      // less leaves the field as typed.
      val kg = InputUtils.parseWeight(valueInput, unit)
      unit = unitChanged
      if (kg > 0f) valueInput.setText((if (unit == WeightUnit.LB) kg * 2.2046f else kg).formatFloatTrimmed())
      listener?.onUnitChanged(unitChanged)
    }

    // value is refreshed from the field on every tap. An invalid weight keeps the dialog open with
    // no callback, and a valid one dismisses the dialog and then reports unit, timestamp and
    // value.
    saveButton.setOnClickListener {
      saveValue()
      value?.let {
        if (InputUtils.isValidWeight(it)) {
          dismiss()
          listener?.onEntrySaved(unit, timestamp, it)
        }
      }
    }

    cancelButton.setOnClickListener { dismiss() }
    //处理输入监听
    valueInput.addTextChangedListener(WeightTextWatcher(this))
    // The select-all and focus action goes to WeightResultHandler together with the request for
    // the entry at timestamp.
    loadEntry(timestamp) {
      valueInput.selectAll()
      valueInput.requestFocus()
    }
    return view
  }

  override fun isFullScreenAllowed(): Boolean = false

  fun saveValue() {
    value = InputUtils.parseWeight(valueInput, unit)
  }

  /**
   * Does nothing when the fragment has no activity, so action never runs in that case.
   */
  fun loadEntry(timestamp: Long, action: () -> Unit) {
    activity?.let { activity ->
      val calendar = DateUtils.createCalendar(timestamp, true)
      WeightRepository.getInstance(activity).getUserWeightByTimestamp(DateUtils.toDateCode(calendar), WeightResultHandler(this, action))
    }
  }

  private fun showConfirmDialog() {
    ConfirmDialogFragment().show(childFragmentManager, "ConfirmDialogFragment")
  }

  interface EntryListener {
    fun onUnitChanged(unit: WeightUnit)
    fun onEntrySaved(unit: WeightUnit, timestamp: Long, value: Float)
  }
}
