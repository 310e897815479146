package app.fasting.location

import app.callbacks.LocalChangeRecorder
import android.location.Location
import location.CachedLocation
import androidx.lifecycle.lifecycleScope
import app.animation.AnimationPresets
import app.analytics3.AnalyticsEvents
import app.fasting.prefs.FastingPrefs
import app.guide.FastingStartFragment
import app.guide.GuideAltFragment
// import app.guide.GuideOutAnimationCoroutine (only the unreachable kind 7 used it)
import app.guide.HarderWeekendFragment
import app.guide.PlanSelectionFragment
import app.util2.LogPrinter
import app.model.FastingPlanState
import app.model.WeightUnit
import app.picker.HeightWeightDialog
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.InputUtils
import app.util2.LocaleUtils
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import kotlinx.coroutines.launch

/**
 * One-argument callback shared by several screens; [kind] selects the action run on [target].
 */
class UiDispatchLambda(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val location = arg1 as Location?
                val fragment = this.target as LocationFragment
                if (location != null) {
                    val userLocation = CachedLocation(location.latitude, location.longitude)
                    LogPrinter.log("获取到当前位信息 = ", userLocation.toJson(), "msg", "LogPrinter", "tag")
                    fragment.callback?.onLocationResult(true, 0, location)
                    fragment.handler?.removeCallbacksAndMessages(null)
                    fragment.handler = null
                    fragment.removeFragment()
                } else {
                    LogPrinter.checkArgs("", "", "msg", "LogPrinter", "tag")
                    fragment.abort(5)
                }
            }
            1 -> {
                val selectedUnit = arg1 as WeightUnit
                val dialog = this.target as HeightWeightDialog
                dialog.readHeightInputs()
                // Convert the typed weight with the previous unit before switching units
                dialog.weightKg = InputUtils.parseWeight(dialog.weightInput, dialog.unitSystem)
                dialog.unitSystem = selectedUnit
                HeightWeightDialog.updateUnitViews(dialog)
            }
            2 -> {
                val plan = arg1 as FastingPlanState
                (this.target as ExploreFragment).activity?.let {
                    QuickFastStartActivity.start(
                        it,
                        false,
                        plan.planType,
                        StringDecoder.decode("", "")
                    )
                }
            }
            3 -> {
                val text = arg1 as String
                val activity = this.target as QuickFastStartActivity
                val isTagged = activity.binding?.endTimeText?.tag == true
                if (isTagged) {
                    activity.binding?.endTimeText?.text = activity.getString(2131886208)
                } else {
                    activity.binding?.endTimeText?.text = text
                }
            }
            /* unreachable merged cases 4-7 (no caller constructs them; the guide pages have no onNextClick, GuideAltFragment no progressText/contentLayout/bottomLayout, GuideOutAnimationCoroutine is missing)
            4 -> {
                (this.target as FastingStartFragment).onNextClick(true)
            }
            5 -> {
                (this.target as HarderWeekendFragment).onNextClick()
            }
            6 -> {
                (this.target as PlanSelectionFragment).onNextClick(false)
            }
            7 -> {
                val progress = arg1 as Int
                val fragment = this.target as GuideAltFragment
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    viewModel.progressText.postValue("$progress%")
                }
                if (progress == 100) {
                    val binding = fragment.binding
                    if (binding != null) {
                        AnimationPresets.animateOut(binding.titleText, 0L, null, 30)
                        AnimationPresets.animateOut(binding.contentLayout, 0L, null, 30)
                        AnimationPresets.animateOut(binding.bottomLayout, 0L, null, 30)
                        AnimationPresets.animateOut(binding.progressView, 0L, null, 30)
                        fragment.lifecycleScope.launch(block = GuideOutAnimationCoroutine(fragment))
                    }
                }
            }
            */
            8 -> {
                val activity = this.target as SettingActivity
                LocaleUtils.LocaleHelper.showLanguagePicker(activity)
                val setItem = StringDecoder.decode("", "")
                AnalyticsEvents.logEvent(activity, StringDecoder.decode("", ""), "click_$setItem")
            }
            /* unreachable merged case (no caller constructs it; needs FastingPrefs.specialEvent as a String store)
            else -> {
                val value = arg1 as String
                val prefs = FastingPrefs.getInstance((this.target as AppSettings).appContext)
                prefs.specialEvent = value
                LocalChangeRecorder.recordNow("g_event")
                return value
            }
            */
        }
        return Unit
    }
}
