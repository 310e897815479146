/*
 * A dialog for picking a meal's time. The title follows the meal type, and the clock format is
 * read from fasting preferences when the fragment is built. Saving converts the hour, minute and
 * period wheels to milliseconds from midnight, stores that for the host MealTimeActivity's day,
 * then calls `listener.onConfirm`.
 */
package app.picker

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.model.MealTimeType
import app.model.TimeFormat
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.mine.MealTimeActivity
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

class MealTimeFragment(
  activity: Context, @JvmField val mealId: Long, val mealType: MealTimeType,
  val listener: Listener
) : BaseDialogFragment() {
  /**
   * Read once at construction from the given context, so a format change while the dialog is open
   * is not picked up.
   */
  val use12Format: Boolean =
    FastingPrefs.getInstance(activity).getUserTimeFormat2() == TimeFormat.TWELVE_HOUR
  var titleView: TextView? = null
  @JvmField var hourPicker: NumberPickerView? = null
  @JvmField var minutePicker: NumberPickerView? = null
  @JvmField var periodPicker: NumberPickerView? = null
  var saveButton: View? = null

  /** The framework makes the dialog again by this constructor after a rotation or a process restore; the listener it
   *  was opened with is gone then, so that dialog closes at once (onCreate). */
  constructor() : this(FastingApp.instance, 0L, MealTimeType.BREAKFAST, object : Listener {
    override fun onCancel() {}
    override fun onConfirm(millis: Long) {}
  })

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState != null) dismissAllowingStateLoss()
  }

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
      saveMealTime()
    }
    // Posting defers the sync task until after the current message, once the pickers are attached.
    minutePicker?.post { TimePickerSyncTask(this@MealTimeFragment).run() }
    return root
  }

  /** 24-hour pickers (hour 0..23, no AM/PM wheel). */
  @JvmField val usesMetric: Boolean = !use12Format

  /** Stores the picked time (millis from midnight) as the meal's time of the host's day, then reports it. */
  fun saveMealTime() {
    val hour = hourPicker?.value ?: 0
    val pm = periodPicker?.value == 1
    // 12-hour mode: index 0..10 shows 1..11, index 11 shows 12
    val hourOfDay = when {
      usesMetric -> hour
      // Index 11 maps to 0 (midnight) in AM and to 12 (noon) in PM.
      hour == 11 -> if (pm) 12 else 0
      else -> if (pm) hour + 13 else hour + 1
    }
    // For example, 7:30 gives 7·3,600,000 + 30·60,000 = 27,000,000 ms.
    val millis = hourOfDay * 3_600_000L + (minutePicker?.value ?: 0) * 60_000L
    // Throws if the host is not a MealTimeActivity; the meal time is stored under the host's
    // dayCode.
    val host = requireActivity() as MealTimeActivity
    AppSettings.getInstance(host).saveMealTime(host, host.dayCode, mealType, millis)
    listener.onConfirm(millis)
    releaseHandler()
  }

  /**
   * `onConfirm` receives the same millis-from-midnight value that was stored.
   */
  interface Listener {
    fun onCancel()
    fun onConfirm(millis: Long)
  }
}
