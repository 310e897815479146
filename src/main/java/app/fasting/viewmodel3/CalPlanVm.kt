/*
 * Fills the calorie plan screen's observable fields from the saved diet plan. refreshPlan runs on
 * each onViewBound. It reads the plan from AppSettings and posts the macro chart segments, the
 * percent labels and the label angles. It then hands a WeightComparisonHandler to
 * BmiCalculator.compute, and that handler and the CalorieTextUpdater it creates post the remaining
 * fields back onto this view model. Every field is set with postValue, so the later steps can
 * finish on any thread.
 */
package app.fasting.viewmodel3

import app.bmi.BmiCalculator
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.model.ScreenNames
import android.text.Spannable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.callbacks2.CircleItem
import app.prefs.AppSettings
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.text.StringDecoder
import app.math.MathUtil
import app.fasting.DietPlan

class CalPlanVm : BaseItemViewModel() {

    val statusText = MutableLiveData<String>()
    @JvmField val messageText = MutableLiveData<Spannable>()
    @JvmField val caloriesText = MutableLiveData<Spannable>()
    @JvmField val nameText = MutableLiveData<Spannable>()
    @JvmField val chartSegments = MutableLiveData<ArrayList<CircleItem>>()
    @JvmField val fatPercent = MutableLiveData<String>()
    @JvmField val fatAngle = MutableLiveData<Float>()
    @JvmField val carbPercent = MutableLiveData<String>()
    @JvmField val carbAngle = MutableLiveData<Float>()
    @JvmField val proteinPercent = MutableLiveData<String>()
    @JvmField val proteinAngle = MutableLiveData<Float>()
    /**
     * Starts false, and only CalorieTextUpdater sets it to true, as the last step of the refresh
     * chain.
     */
    @JvmField val isLoaded = MutableLiveData<Boolean>(false)

    init {
        val action = MutableLiveData<Any>()
        // Registers IntValueRefreshObserver, built with this view model, for an event whose key
        // comes from StringDecoder.
        this.observeEvent(StringDecoder.decode("", ""), IntValueRefreshObserver(this))
    }

    override fun onViewBound() {
        refreshPlan()
    }

    override fun getItemKey(): String {
        return ScreenNames.CAL_PLAN.key
    }

    fun refreshPlan() {
        val prefs = AppSettings.getInstance(FastingApp.getInstance())
        val plan = prefs.dietPlan()
        val name = BaseViewModel.getString(DietPlan.labelId(plan))
        var protein = plan.protein
        var carbs = plan.carbs
        var fat = plan.fat
        // The chart uses fixed shares for this plan; the percent labels keep the plan's values
        if (TextUtils.equals(plan.name, StringDecoder.decode("", ""))) {
            protein = 60f
            carbs = 25f
            fat = 15f
        }
        // Segments are added in the order fat, carbs, protein, so fat starts the circle; the angle
        // math below relies on this order.
        val segments = ArrayList<CircleItem>()
        val item = CircleItem(protein, AppUtils.helper.getColorById(2131099732))
        val item2 = CircleItem(carbs, AppUtils.helper.getColorById(2131100762))
        val item3 = CircleItem(fat, AppUtils.helper.getColorById(2131100780))
        segments.add(item3)
        segments.add(item2)
        segments.add(item)
        chartSegments.postValue(segments)
        fatPercent.postValue(MathUtil.percent(plan.fat).toString() + "%")
        // Each angle is the middle of its segment in degrees, with shares read as percents of 360.
        // With the fixed 60/25/15 split: fat is 15 * 1.8 = 27, carbs is (15 + 12.5) * 3.6 = 99,
        // and protein is (40 + 30) * 3.6 = 252.
        fatAngle.postValue(fat * 360f / 2f / 100f)
        carbPercent.postValue(MathUtil.percent(plan.carbs).toString() + "%")
        carbAngle.postValue((fat + carbs / 2f) * 360f / 100f)
        proteinPercent.postValue(MathUtil.percent(plan.protein).toString() + "%")
        proteinAngle.postValue((fat + carbs + protein / 2f) * 360f / 100f)
        // A weight unit value of 0 gives true. The same flag goes both to the calculator and to
        // the handler, which receives it as isLoss.
        val isKg = prefs.weightUnit.value == 0
        BmiCalculator.compute(
            FastingApp.getInstance(),
            isKg,
            WeightComparisonHandler(this, isKg, name)
        )
    }
}
