package app.picker

import app.fasting.prefs.FastingPrefs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.model.MealTimeType
import app.model.TimeFormat
import valtaria.weightloss.fastingtracker.yazio.page.mine.MealTimeActivity
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

class MealTimeFragment(
  activity: MealTimeActivity, val mealId: Long, val mealType: MealTimeType,
  val listener: MealTimeActivity.Listener
) : BaseDialogFragment() {
  val use12Format: Boolean =
    FastingPrefs.getInstance(activity).userTimeFormat == TimeFormat.TWELVE_HOUR
  var titleView: TextView? = null
  var hourPicker: NumberPickerView? = null
  var minutePicker: NumberPickerView? = null
  var periodPicker: NumberPickerView? = null
  var saveButton: View? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    isCancelable = true
    val root = inflater.inflate(R.layout.fragment_meal_time, container, false)
    titleView = root.findViewById(R.id.title_tv)
    hourPicker = root.findViewById(R.id.hour_picker)
    minutePicker = root.findViewById(R.id.minute_picker)
    periodPicker = root.findViewById(R.id.period_picker)
    saveButton = root.findViewById(R.id.save_tv)

    when (mealType) {
      MealTimeType.BREAKFAST -> {
        titleView?.setText(R.string.breakfast_time)
      }

      MealTimeType.LUNCH -> {
        titleView?.setText(R.string.lunch_time)
      }

      MealTimeType.DINNER -> {
        titleView?.setText(R.string.dinner_time)
      }
    }

    root.findViewById<View?>(R.id.close_iv)?.setOnClickListener { dismiss() }
    saveButton?.setOnClickListener {
      listener.onMealTimeSet(mealId, hourPicker!!.value, minutePicker!!.value, periodPicker!!.value == 1)
    }
    minutePicker?.post { TimePickerSyncTask(this@MealTimeFragment).run() }
    return root
  }
}
