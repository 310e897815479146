/*
 * A view model that tracks a step number for a meal-tracking page, restores it from saved state
 * and moves to fixed steps when bus events arrive. The constructor reads a saved bundle under one
 * decoded key and registers a state provider under that same key. It then subscribes observers
 * that call setStep. setStep lets latestStep reach 10 but keeps currentStep below 10. On pause the
 * step cache is cleared and a renewal flag may be set.
 */
package foodsearch

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import app.text.StringDecoder
import app.datacache.DataCache as StepTracker

class MealTrackerViewModel : BaseViewModel {

    constructor(state: SavedStateHandle) : super() {
        val s = StringDecoder.decode("", "")

        // 从 state 恢复
        val bundle: Bundle? = state.get<Bundle>(s)
        val s_1 = StringDecoder.decode("", "")
        val s_2 = StringDecoder.decode("", "")
        val s_3 = StringDecoder.decode("", "")
        // Each field is restored only if its key is present, so a missing key leaves the default
        // of 0.
        if (bundle != null) {
            if (bundle.containsKey(s_1)) {
                currentStep.setValue(bundle.getInt(s_1))
            }
            if (bundle.containsKey(s_2)) {
                latestStep.setValue(bundle.getInt(s_2))
            }
            // A stored value below restoreThreshold resets the step to 1. With the default
            // threshold of 0, only a negative stored value does this.
            if (bundle.containsKey(StringDecoder.decode("", "")) && bundle.getInt(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ) < restoreThreshold
            ) {
                setStep(1) // 设置步骤为1
            }
            if (bundle.containsKey(s_3)) {
                selectedId = bundle.getLong(s_3, 0)
            }
        }
        // The provider gets this view model and the three field keys, in the order s_3, s_1, s_2.
        state.setSavedStateProvider(s, StepStateProvider(this, s_3, s_1, s_2))
        val ev = StringDecoder.decode("", "")
        observeEvent(ev, StepEventObserver(this))
        // The forever observer is added only on a fresh start, not when a bundle was restored.
        if (bundle == null) {
            LiveEventBus.get<Any>(StringDecoder.decode("", "")).observeForever(BusEventObserver(0))
        }
        // Each observer here is built with type 0, the branch that calls setStep on this view
        // model.
        observeEvent(StringDecoder.decode("", ""), WeightDateObserver(this, 0))
        observeEvent(StringDecoder.decode("", ""), UnitToggleObserver(this, 0))
        observeEvent(StringDecoder.decode("", ""), ValueObserver())
    }

    // 当前步骤 (0-9)
    val currentStep = MutableLiveData<Int>(0)

    // 最新步骤 (0-10)
    val latestStep = MutableLiveData<Int>(0)

    /**
     * Stays -1 until set, and is passed unchanged to the food search page.
     */
    var recordDate = -1L

    var remainingKcal = 100

    val needRefresh = MutableLiveData<Boolean>(false)

    // 当前日期
    var selectedId: Long = 0

    override fun onPause() {
        // Any Exception thrown while clearing the cache or checking renewal is printed instead of
        // thrown.
        try {
            StepTracker.clearStepCache()
            checkRenewal()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openFoodSearch(ctx: Activity, mealType: Int) {
        FoodSearchActivity.start(
            ctx,
            mealType,
            recordDate
        )
    }

    /**
     * Steps outside 0..10 are ignored. Step 10 updates only latestStep, so setStep(10) after
     * setStep(4) leaves currentStep at 4.
     */
    fun setStep(step: Int) {
        // 检查 step 是否在合法范围内
        if (step in 0..10) {

            latestStep.setValue(step)
            if (step < 10) {
                currentStep.setValue(step)
            }
        }
    }

    companion object {
        @JvmField
        var restoreThreshold = 0

        @JvmStatic
        fun checkRenewal() {
            try {
                val settings = AppSettings.getInstance(FastingApp.getInstance())
                val t3 = AppSettings.hasPurchased(FastingApp.getInstance()) || AppSettings.isPremium(FastingApp.getInstance())
                val fastingPrefs: FastingPrefs = FastingPrefs.getInstance(FastingApp.getInstance())
                val v = fastingPrefs.reEnterAppNewPassed
                // The flag is set at most once. This happens only when it is not set yet, the user
                // has purchased or is premium, and the app has launched before.
                if (!v && t3 && settings.hasLaunchedBefore()) {
                    FastingPrefs.getInstance(FastingApp.getInstance()).setReEnterAppNewPassed()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
