package app.fasting.viewmodel3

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

class CalPlanVm : BaseItemViewModel() {

    val statusText = MutableLiveData<String>()
    val messageText = MutableLiveData<Spannable>()
    val caloriesText = MutableLiveData<Spannable>()
    val nameText = MutableLiveData<Spannable>()
    val chartSegments = MutableLiveData<ArrayList<CircleItem>>()
    val fatPercent = MutableLiveData<String>()
    val fatAngle = MutableLiveData<Float>()
    val carbPercent = MutableLiveData<String>()
    val carbAngle = MutableLiveData<Float>()
    val proteinPercent = MutableLiveData<String>()
    val proteinAngle = MutableLiveData<Float>()
    val isLoaded = MutableLiveData<Boolean>(false)

    init {
        val action = MutableLiveData<Any>()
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
        val plan = prefs.currentPlan()
        val name = BaseViewModel.getString(FastingPlan.labelId(plan))
        var protein = plan.protein
        var carbs = plan.carbs
        var fat = plan.fat
        // The chart uses fixed shares for this plan; the percent labels keep the plan's values
        if (TextUtils.equals(plan.name, StringDecoder.decode("", ""))) {
            protein = 60f
            carbs = 25f
            fat = 15f
        }
        val segments = ArrayList<CircleItem>()
        val item = CircleItem(protein, AppUtils.helper.getColorById(2131099732))
        val item2 = CircleItem(carbs, AppUtils.helper.getColorById(2131100762))
        val item3 = CircleItem(fat, AppUtils.helper.getColorById(2131100780))
        segments.add(item3)
        segments.add(item2)
        segments.add(item)
        chartSegments.postValue(segments)
        fatPercent.postValue(MathUtil.percent(plan.fat).toString() + "%")
        fatAngle.postValue(fat * 360f / 2f / 100f)
        carbPercent.postValue(MathUtil.percent(plan.carbs).toString() + "%")
        carbAngle.postValue((fat + carbs / 2f) * 360f / 100f)
        proteinPercent.postValue(MathUtil.percent(plan.protein).toString() + "%")
        proteinAngle.postValue((fat + carbs + protein / 2f) * 360f / 100f)
        val isMale = prefs.gender().value == 0
        BmiCalculator.compute(
            FastingApp.getInstance(),
            isMale,
            WeightComparisonHandler(this, isMale, name)
        )
    }
}
