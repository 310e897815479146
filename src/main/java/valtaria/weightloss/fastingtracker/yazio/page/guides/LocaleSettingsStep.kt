/*
 * Decides how far to move when a link is followed from the locale-settings guide step. It uses the
 * fasting status, the tag, a tag the view model reports two steps ahead, and cached weight values.
 * handleLink writes resultCode and getStepCount reads it back, so the count only means something
 * after handleLink has run; isValid never changes it.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.text.TextUtils
import app.datacache.DataCache
import app.fasting.state.FastingState
import app.prefs.AppSettings
import app.text.StringDecoder
import app.fasting.viewmodel3.OnboardingViewModel2

class LocaleSettingsStep : GuideNavigator {
    var resultCode = 0

    override fun matches(currentFragmentTag: String, tag: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, tag: String?, vm: OnboardingViewModel2?): Boolean {
        val context = GuideNavigator.getAppContext()
        // Throws IllegalStateException when no app context is available, before any settings are
        // read.
        checkNotNull(context)
        val settings = AppSettings.getInstance(context.applicationContext)
        val status = settings.fastingStatus()
        // True for the three ordinary states; any other status lets the tag branch below apply.
        val fastingState =
            status == FastingState.IDLE || status == FastingState.FASTING || status == FastingState.EATING

        if (!fastingState && TextUtils.equals(tag, StringDecoder.decode("", ""))) {
            resultCode = 2

            // Asks the view model for the tag two steps on; when it equals the decoded tag, the
            // count is raised from 2 to 3.
            val relativeTag = vm?.getRelativeTag(2, currentFragmentTag)
            if (TextUtils.equals(StringDecoder.decode("", ""), relativeTag)
            ) {
                resultCode = 3
            }

            return true
        }

        // Otherwise, equal cached weight and step goal values skip ahead: 70 and 70 gives count 2
        // and true, while 70 and 65 gives count 1 and false.
        if (DataCache.weightValue == DataCache.stepGoalValue) {
            resultCode = 2
            return true
        } else {
            resultCode = 1
            return false
        }
    }

    override fun isValid(currentFragmentTag: String): Boolean {
        return false
    }

    override fun getStepCount(): Int {
        return resultCode
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
