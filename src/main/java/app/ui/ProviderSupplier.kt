/*
 * Supplies one value per call, picked by kind, from an untyped target that each branch casts to
 * the type it needs, so a target of the wrong type throws ClassCastException. Branches look up
 * views, build a recent-sport model, refresh the premium screen, log an analytics item, read
 * fasting preferences, or report whether the feedback screen's language is right-to-left. Branches
 * with only side effects return Unit.
 */
package app.ui

import android.view.View
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.fasting.prefs.FastingPrefs
import app.foodmodel.RecentSportModel
import foodsearch.SportDetailViewModel
import app.locale.findLanguage
import app.model.WeightUnit
import app.prefs.AppSettings
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.view.water.WaterChartView
import java.util.Locale

class ProviderSupplier(val target: Any, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return (target as View).findViewById<WaterChartView>(R.id.v_sport_detail_water_chart)
            1 -> return RecentSportModel<Any?>(target as SportDetailViewModel)
            2 -> {
                with(target as PremiumActivity) {
                    // Refreshes the UI first, then hides the monthly plan; a null binding, plan or
                    // root skips the hide.
                    updateUi(true)
                    binding?.let {
                        it.monthlyPlan?.root?.visibility = View.GONE
                    }
                }
                return Unit

            }
            3 -> {
                val item = StringDecoder.decode("", "")
                AnalyticsEvents.logItemWithSuffix(
                    target as FragmentActivity,
                    StringDecoder.decode("", ""), item)
                return Unit

            }
            4 -> {
                return (target as RalveLorActivity).findViewById<View>(R.id.iv_daily_weight_info)
            }
            5 -> {
                // Kinds 5 and 6 both read preferences but reach the context through different
                // AppSettings properties.
                return FastingPrefs.getInstance((target as AppSettings).appContext)
                    .targetNotificationTime
            }
            6 -> {
                return WeightUnit.fromValue(
                    FastingPrefs.getInstance((target as AppSettings).context)
                        .userGlobalUnit2
                )
            }
            else -> {
                // Right-to-left languages
                return when (findLanguage(target as FeedbackActivity).locale.language.lowercase(
                    Locale.ENGLISH)) {
                    "fa", "ar", "iw", "ur" -> {
                        // Reached for fa, ar, iw and ur after lowercasing with the English locale,
                        // so the check does not depend on the device locale; for example "en"
                        // falls through to false.
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }
}
