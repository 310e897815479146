/*
 * Lets the user view and change breakfast, lunch and dinner times for today and for the day after.
 * Each of the six row listeners stores its meal and day in mealTimeCode and dayCode, then opens a
 * picker seeded with the stored time for that pair. On confirm, all six labels are read again from
 * AppSettings. These two fields are the only link between the row listeners and showTimePicker, so
 * they must be set before the picker opens. onCreate also closes the screen when an event arrives
 * on a LiveEventBus channel, and it runs two signature checks.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.util2.DateFormatter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.databinding.BaseSingleViewBinding
import app.integrity6.IntegrityGuard
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import app.model.DayType
import app.model.MealTimeType
import app.picker.MealTimeFragment
import app.prefs.AppSettings
import app.integrity4.SignatureGuard
import app.text.StringDecoder

class MealTimeActivity : BindingActivity<BaseViewModel, BaseSingleViewBinding>() {
    override fun getLayoutId(): Int = 2131558479
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    /**
     * Every row listener overwrites both fields, so this BREAKFAST/TODAY default only matters if
     * showTimePicker is called before any row is tapped.
     */
    var mealTimeCode = MealTimeType.BREAKFAST
    var dayCode = DayType.TODAY
    /**
     * These six labels are assigned in onViewBound. updateMealTimes must not run before that, or
     * lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var firstBrk: TextView
    lateinit var firstLch: TextView
    lateinit var firstDnr: TextView
    lateinit var secondBrk: TextView
    lateinit var secondLch: TextView
    lateinit var secondDnr: TextView

    override fun onViewBound() {
        findViewById<View>(R.id.mTodayBreakfastTime).setOnClickListener {
            mealTimeCode = MealTimeType.BREAKFAST
            dayCode = DayType.TODAY
            showTimePicker()
        }
        findViewById<View>(R.id.mTodayLunchTime).setOnClickListener {
            mealTimeCode = MealTimeType.LUNCH
            dayCode = DayType.TODAY
            showTimePicker()
        }
        findViewById<View>(R.id.mTodayDinnerTime).setOnClickListener {
            mealTimeCode = MealTimeType.DINNER
            dayCode = DayType.TODAY
            showTimePicker()
        }
        findViewById<View>(R.id.mTheDayAfterBreakfastTime).setOnClickListener {
            mealTimeCode = MealTimeType.BREAKFAST
            dayCode = DayType.TOMORROW
            showTimePicker()
        }
        findViewById<View>(R.id.mTheDayAfterLunchTime).setOnClickListener {
            mealTimeCode = MealTimeType.LUNCH
            dayCode = DayType.TOMORROW
            showTimePicker()
        }
        findViewById<View>(R.id.mTheDayAfterDinnerTime).setOnClickListener {
            mealTimeCode = MealTimeType.DINNER
            dayCode = DayType.TOMORROW
            showTimePicker()
        }
        firstBrk = findViewById(2131365207)
        firstLch = findViewById(2131365209)
        firstDnr = findViewById(2131365208)
        secondBrk = findViewById(2131365188)
        secondLch = findViewById(2131365190)
        secondDnr = findViewById(2131365189)
        findViewById<View>(2131361924).setOnClickListener {
            finish()
        }
        // Fills all six labels once, after the views above are bound.
        updateMealTimes()
    }

    fun updateMealTimes() {
        // The first three labels read from todayTime and the last three from planTimes. Each call
        // formats a millisecond value with the same true flag.
        val todayTime = AppSettings.instance(this).todayTime
        val planTimes = AppSettings.instance(this).planTimes
        firstBrk.text = DateFormatter.formatTime(this, todayTime.breakfastMillis, true)
        firstLch.text = DateFormatter.formatTime(this, todayTime.lunchMillis, true)
        firstDnr.text = DateFormatter.formatTime(this, todayTime.dinnerMillis, true)
        secondBrk.text =
            DateFormatter.formatTime(this, planTimes.breakfastMillis, true)
        secondLch.text = DateFormatter.formatTime(this, planTimes.lunchMillis, true)
        secondDnr.text = DateFormatter.formatTime(this, planTimes.dinnerMillis, true)
    }

    fun showTimePicker() {
        // Reads the stored value for the pair the tapped row just set. For example, tapping
        // mTheDayAfterLunchTime looks up LUNCH with TOMORROW.
        val time = AppSettings.instance(this).getMealTimeMillis(dayCode, mealTimeCode)
        val timeFragment = MealTimeFragment(this, time, mealTimeCode, object : MealTimeFragment.Listener {
            override fun onCancel() {

            }

            // The chosen millis is ignored here and labels are re-read from AppSettings. A new
            // time therefore appears only if it has been stored by the time this callback runs.
            override fun onConfirm(millis: Long) {
                updateMealTimes()
            }

        })
        timeFragment.useFullScreenTheme()
        timeFragment.useFullScreenTheme()
        timeFragment.show(supportFragmentManager)
    }

    /**
     * Back simply finishes the activity, skipping the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is bound to this activity's lifecycle, so it stops delivering once the
        // activity is destroyed.
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(this, {
            finish()
        })
        // Both checks run after super.onCreate on every creation, including recreation.
        IntegrityGuard.verifySignature(this)
        SignatureGuard.verifySignature(this)
    }
}
