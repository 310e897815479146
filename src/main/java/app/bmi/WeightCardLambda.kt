/*
 * Runs one of several callbacks through a single invoke, chosen by the kind given at construction;
 * each kind casts target and argument to its own types, so a mismatch throws ClassCastException.
 * Kind 0 takes a picked goal weight and converts it to pounds for non-metric users. It then
 * compares the goal with the holder's current weight to get a trend, rearranges the card layout
 * for that trend, and fills the card's texts with both weights, the difference, a week count and a
 * date. Kinds 1 to 3 forward to a fragment method. Any other kind stores a gender code and posts a
 * user-data change event.
 */
package app.bmi

import app.guide.SpanUtils
import app.callbacks.LocalChangeRecorder
import android.text.SpannableString
import android.view.View
import app.animation.AnimationPresets
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.OnboardingViewModel2
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.LocaleUtils
import app.util2.formatFloatTrimmed
import app.util2.roundFloat
import app.util2.setForegroundColorSpan
import com.jeremyliao.liveeventbus.LiveEventBus
// import data.RepositoryData  (only the unreachable kind 4 below uses it)
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import app.guide.FastingFragment
import app.guide.FastingTimeFragment
import android.content.Intent
import java.util.Date
import kotlin.math.abs
import app.model.FastingSpeed
import app.model.WeightTrend
import app.model.WeightUnit

/**
 * kind decides both the branch in invoke and what target must be: a WeightViewHolder for 0, the
 * matching fragment for 1 to 3, and AppSettings for any other value.
 */
class WeightCardLambda(
    val target: Any,
    val kind: Int,
) : (Any) -> Any {

    override fun invoke(o1: Any): Any {
        return when (kind) {
            0 -> {
                var result = o1 as Float
                val holder = target as WeightViewHolder
                val context = holder.itemView.context
                // the picked value is in kilograms; imperial users get pounds
                if (AppSettings.getInstance(context).weightUnit != WeightUnit.KG) {
                    result *= 2.2046f
                }
                // This unrounded value is replaced by the rounded one two lines down, so the trend
                // and every later text use the rounded goal.
                holder.lastWeight = result
                val rounded = roundFloat(result, 2)
                holder.lastWeight = rounded
                // The comparison is exact float equality on the rounded goal. With a current
                // weight of 80, a goal of 75 gives LOSING, a goal of 80 gives SAME, and any higher
                // goal falls through to GuideDefaults.
                holder.currentState = when {
                    holder.weight == rounded -> WeightTrend.SAME
                    holder.weight > rounded -> WeightTrend.LOSING
                    else -> WeightTrend.GuideDefaults
                }
                val binding = holder.binding
                val anim = binding.animationView
                val motion = anim
                // Only an animation that is paused part-way is resumed here. One still at progress
                // 0 is left alone and started by playAnimation at the end of this branch.
                if (anim.progress > 0.0f && !motion.isAnimating) {
                    anim.resumeAnimation()
                }
                val state = holder.currentState
                val detailThree = binding.detailThree
                val detailFour = binding.detailFour
                val inner = binding.innerLayout
                // ConstraintSet under R8 names (q, g, f): q moves the views between the states, as q does in
                // GuidePersonalPlanActivity2 next to p, so q = horizontal bias; g and f = percent height and width (judged by value)
                when (state.ordinal) {
                    // Each branch clones the current constraints of innerLayout, changes bias and
                    // percent size for text2 and the progress bar, and applies them back.
                    // Constraints the branch does not set are kept.
                    2, 3 -> {
                        anim.setAnimation(StringDecoder.decode("", ""))
                        val set = androidx.constraintlayout.widget.ConstraintSet()
                        set.clone(inner)
                        set.setDimensionRatio(R.id.bmi_start, StringDecoder.decode("", ""))
                        set.setHorizontalBias(R.id.text2, 0.06f)
                        set.constrainPercentHeight(R.id.text2, 0.168f)
                        set.constrainPercentWidth(R.id.text2, 0.268f)
                        set.setHorizontalBias(R.id.bmi_progress_bar_new, 0.0f)
                        set.constrainPercentHeight(R.id.bmi_progress_bar_new, 0.24f)
                        set.constrainPercentWidth(R.id.bmi_progress_bar_new, 0.43f)
                        set.applyTo(inner)
                        // Only this branch hides the difference and week texts. The other branches
                        // never make them visible again.
                        detailFour.setVisibility(8)
                        detailThree.setVisibility(8)
                    }
                    1, 4 -> {
                        anim.setAnimation(StringDecoder.decode("", ""))
                        val set = androidx.constraintlayout.widget.ConstraintSet()
                        set.clone(inner)
                        set.setDimensionRatio(R.id.bmi_start, StringDecoder.decode("", ""))
                        set.setHorizontalBias(R.id.text2, 0.925f)
                        set.constrainPercentHeight(R.id.text2, 0.16f)
                        set.constrainPercentWidth(R.id.text2, 0.251f)
                        set.setHorizontalBias(R.id.bmi_progress_bar_new, 0.0f)
                        set.constrainPercentHeight(R.id.bmi_progress_bar_new, 0.25f)
                        set.constrainPercentWidth(R.id.bmi_progress_bar_new, 0.30f)
                        set.applyTo(inner)
                    }
                    else -> {
                        anim.setAnimation(StringDecoder.decode("", ""))
                        val set = androidx.constraintlayout.widget.ConstraintSet()
                        set.clone(inner)
                        set.setDimensionRatio(R.id.bmi_start, StringDecoder.decode("", ""))
                        set.setHorizontalBias(R.id.text2, 0.0f)
                        set.constrainPercentWidth(R.id.text2, 0.21f)
                        set.constrainPercentHeight(R.id.text2, 0.168f)
                        set.setHorizontalBias(R.id.bmi_progress_bar_new, 0.55f)
                        set.constrainPercentHeight(R.id.bmi_progress_bar_new, 0.233f)
                        set.constrainPercentWidth(R.id.bmi_progress_bar_new, 0.376f)
                        set.applyTo(inner)
                    }
                }
                val ctx = holder.itemView.context
                val settings = AppSettings.getInstance(ctx)
                val unitSetting = settings.weightUnit
                val speedSetting = settings.fastingSpeed
                // The speed profile is built from the signed difference, goal minus current. The
                // metric or imperial rate is picked to match the unit the weights are already in.
                val profile = FastingSpeed.compute(speedSetting, holder.lastWeight - holder.weight)
                val rate = if (unitSetting == WeightUnit.KG) profile.metricRate else profile.imperialRate
                AppSettings.getInstance(ctx)
                val totalWeeks = AppSettings.computeWeeks(holder.weight, holder.lastWeight, rate)
                val title = OnboardingViewModel2.defaultTitle
                val days = OnboardingViewModel2.Helper.computeDayCount(ctx, holder.weight, holder.lastWeight)
                // When the helper returns a negative day count, 28 days is used instead.
                val dayCount = if (days < 0) 28 else days
                val now = System.currentTimeMillis()
                // The target date is totalWeeks*7 days from now, so 3 weeks gives 21 days.
                // startDate is offset by dayCount instead, and it is the date the texts show.
                val targetDate = DateUtils.CalendarHelper.addOffset(totalWeeks * 7, now, 0)
                val startDate = DateUtils.CalendarHelper.addOffset(dayCount, now, 0)
                val currentWeight = holder.weight.formatFloatTrimmed().toString()
                binding.titleText.text = currentWeight
                // One unit label string serves both the current-weight and goal-weight value
                // fields.
                val unitLabel = ctx.getString(
                    if (unitSetting == WeightUnit.KG) 2131887027 else 2131887801
                )
                binding.valueOne.text = unitLabel
                val lastWeightText = holder.lastWeight.formatFloatTrimmed().toString()
                binding.captionText.text = lastWeightText
                binding.detailOne.text = unitLabel
                val delta = holder.lastWeight - holder.weight
                // Example: current 80 and goal 75 give a delta of -5, so the text is "- " followed
                // by 5. A delta of exactly zero also gets "- ".
                val sign = if (delta > 0) "+ " else "- "
                val deltaText = sign + (abs(delta)).formatFloatTrimmed().toString()
                val deltaValue = if (unitSetting == WeightUnit.KG) {
                    String.format(ctx.getString(2131887941), deltaText)
                } else {
                    String.format(ctx.getString(2131887943), deltaText)
                }
                detailThree.text = deltaValue
                // Exactly one week uses a singular string. Any other count, 0 included, is
                // formatted into the plural string.
                val weeksText = if (totalWeeks == 1) {
                    ctx.getString(2131886953)
                } else {
                    String.format(ctx.getString(2131886954), totalWeeks.toString())
                }
                detailFour.text = weeksText
                binding.labelOne.text = if (unitSetting == WeightUnit.KG) {
                    String.format(ctx.getString(2131887941), holder.weight.formatFloatTrimmed().toString())
                } else {
                    String.format(ctx.getString(2131887943), holder.weight.formatFloatTrimmed().toString())
                }
                binding.labelTwo.text = if (unitSetting == WeightUnit.KG) {
                    String.format(ctx.getString(2131887941), holder.lastWeight.formatFloatTrimmed().toString())
                } else {
                    String.format(ctx.getString(2131887943), holder.lastWeight.formatFloatTrimmed().toString())
                }
                binding.detailTwo.text = ctx.getString(2131887421)
                // The date format depends on whether targetDate falls in a different year, but the
                // date being formatted is startDate.
                val isYearDiff = DateUtils.CalendarHelper.isDifferentYear(targetDate)
                val wTarget = if (unitSetting == WeightUnit.KG) {
                    String.format(ctx.getString(2131887941), holder.lastWeight.formatFloatTrimmed().toString())
                } else {
                    String.format(ctx.getString(2131887943), holder.lastWeight.formatFloatTrimmed().toString())
                }
                val date = if (isYearDiff) {
                    LocaleUtils.LocaleHelper.createDefaultDateFormat(ctx).format(Date(startDate)).toString()
                } else {
                    LocaleUtils.LocaleHelper.createLocaleDateFormat(ctx).format(Date(startDate)).toString()
                }
                val raw = String.format(ctx.getString(2131887420), wTarget, date)
                // The spans are placed by the last positions of both values in the formatted text,
                // so both values must appear in it.
                val idxWeight = raw.lastIndexOf(wTarget)
                val idxDate = raw.lastIndexOf(date)
                // For SAME, the plain message set earlier is set again and the styled text is not
                // used.
                if (state == WeightTrend.SAME) {
                    binding.detailTwo.text = ctx.getString(2131887421)
                } else {
                    val styled = SpannableString(raw)
                    // Each value gets a highlight and a colour span covering index up to index
                    // plus its length.
                    SpanUtils.applyHighlight(wTarget, idxWeight, styled, 2131296258, idxWeight)
                    setForegroundColorSpan(styled, ctx.getColor(2131099801), idxWeight, wTarget.length + idxWeight)
                    SpanUtils.applyHighlight(date, idxDate, styled, 2131296258, idxDate)
                    setForegroundColorSpan(styled, ctx.getColor(2131099801), idxDate, date.length + idxDate)
                    binding.detailTwo.text = styled
                }
                val valueText = String.format(ctx.getString(2131886328), date)
                binding.valueTwo.text = valueText
                val detailView = binding.detailTwo
                // The message slides in first, and then the Lottie animation plays from wherever
                // it stands.
                AnimationPresets.slideIn(detailView, 0.0f, 0L, false, 62)
                anim.playAnimation()
                Unit
            }
            1 -> {
                // The Boolean is cast but never read. The fragment refreshes its progress UI
                // whatever the value is.
                o1 as Boolean
                val fragment = target as QuickPlanProcessingAfterFragment
                fragment.updateProgressUi()
                Unit
            }
            2 -> {
                val fragment = target as FastingFragment
                fragment.handleBack()
                Unit
            }
            3 -> {
                val fragment = target as FastingTimeFragment
                fragment.navigateBack()
                Unit
            }
            /* unreachable merged case (no caller constructs kind 4; needs data.RepositoryData, which exists nowhere, and
               CreateSportActivity's private showDiscardDialog)
            4 -> {
                val view = o1 as View
                val activity = target as CreateSportActivity
                val vm = activity.viewModel
                if (vm != null && RepositoryData.getData(vm.repository) != null && activity.viewModel?.hasUnsavedChanges() == true) {
                    activity.showDiscardDialog()
                    return Unit
                }
                activity.hideKeyboardForFields()
                val base = activity.viewModel as? BaseViewModel
                if (base != null) {
                    val result = Intent()
                    result.putExtra(
                        StringDecoder.decode("", ""),
                        activity.viewModel?.isDone?.value == true,
                    )
                    base.postFinish(-1, result)
                }
                Unit
            }
            */
            else -> {
                // This branch handles every kind outside 0 to 3, and its argument must be an Int
                // gender code.
                val code = o1 as Int
                val settings = target as AppSettings
                // Settings are reloaded before the gender is written to FastingPrefs through the
                // settings' application context.
                settings.reload()
                FastingPrefs.getInstance(settings.applicationContext).userGender = code
                LocalChangeRecorder.recordNow("gender")
                // LiveEventBus postDelay sends the value 32 to observers of this key after 10 ms.
                // It does not send the gender code.
                LiveEventBus.get<Int>("EventUserDataChangedKey").postDelay(32, 10L)
                // Unlike the other branches, which return Unit, this one returns the stored code.
                code
            }
        }
    }
}
