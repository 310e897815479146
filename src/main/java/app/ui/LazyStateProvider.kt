/*
 * Resolves one value per id from host: a view, a theme style id, a preference flag, or Unit after
 * closing the sport-creation screen. Each invoke repeats its work.
 */
package app.ui

import android.content.Intent
import android.view.View

import app.fasting.prefs.FastingPrefs
import app.picker.ValueFragment
import app.prefs.AppSettings
import app.text.StringDecoder
import foodsearch.CreateSportViewModel
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity

class LazyStateProvider(private val host: Any, private val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {

            0 -> (host as View).findViewById<View>(R.id.product_dot)

            // Bundle.getInt returns 0 for a missing key, so the StyleBlackFullScreen fallback
            // applies only when the fragment has no arguments at all.
            1 -> (host as ValueFragment).arguments?.getInt(StringDecoder.decode("", ""))
                ?: R.style.StyleBlackFullScreen

            2 -> (host as RalveLorActivity).findViewById<View>(R.id.vlaue_hiddenev)

            // The keyboard is hidden first. A finish result is posted only when viewModel is
            // non-null, and its boolean extra is true only if isDone's value is exactly true, so a
            // null value sends false.
            3 -> {
                val activity = host as CreateSportActivity
                activity.hideKeyboardForFields()
                val vm = activity.viewModel as CreateSportViewModel?
                if (vm != null) {
                    val result = Intent()
                    val isDone = activity.viewModel?.isDone
                    val flag = isDone?.value == true
                    result.putExtra(StringDecoder.decode("", ""), flag)
                    vm.postFinish(-1, result)
                }
                Unit
            }

            else -> {
                val preferences = host as AppSettings
                FastingPrefs.getInstance(preferences.appContext).mockLoseFailTestBSwitch
            }
        }
    }
}
