/*
 * Supplies one value per call, chosen by kind, by casting an untyped target: views from a sport
 * detail layout or the calculation screen, a data source over the sport detail view model, an
 * analytics item log, two preference values, or a photo grid adapter for the feedback screen. A
 * mismatched target throws ClassCastException.
 */
package app.ui

import android.view.View
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.fasting.prefs.FastingPrefs
import app.feedback2.PhotoGridAdapter
import app.foodmodel.LazyDataSource as SportDetailDataSource
import foodsearch.SportDetailViewModel
import app.prefs.AppSettings
import app.text.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateProcessActivity

class ViewSupplier2(val target: Any, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return (target as View).findViewById<View>(R.id.iv_sport_detail_icon)
            1 -> {
                return SportDetailDataSource<Any?>(target as SportDetailViewModel)
            }
            2 -> {
                return (target as CalculateProcessActivity).findViewById<LottieAnimationView>(R.id.process_lottie_view)
            }
            3 -> {
                val item = StringDecoder.decode("", "")
                AnalyticsEvents.logItemWithSuffix(
                    target as FragmentActivity,
                    StringDecoder.decode("", ""), item)
                return Unit

            }
            4 -> {
                // Kind 4 reads through the appContext property and kind 5 through the context
                // property of the same AppSettings.
                return FastingPrefs.getInstance((target as AppSettings).appContext).mockClosePayReviewSwitch
            }
            5 -> {
                return FastingPrefs.getInstance((target as AppSettings).context).customCaloryOfDay
            }
            else -> {
                // The adapter receives the activity twice, once first and once last, plus its
                // theme, the negation of isWideLayout(), its selected photo URIs and its
                // controller.
                val activity = target as FeedbackActivity
                return PhotoGridAdapter(
                    activity,
                    activity.isDarkTheme(),
                    !activity.isWideLayout(),
                    activity.selectedPhotoUris,
                    activity.getController(),
                    activity)
            }
        }
    }
}
