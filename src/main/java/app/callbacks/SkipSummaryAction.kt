package app.callbacks

import android.content.Context
import android.os.Bundle
import app.analytics3.AnalyticsEvents
import app.shared.SharedInstance
import app.ralvelor.NoOpUnitFunction
import app.datacache.IapAnalytics
/* import used only by the unreachable merged case kinds 1, 4, 5, 7, else
import app.datacache.NotificationHelper
*/
import app.fasting.prefs.FastingPrefs
/* import used only by the unreachable merged case kinds 1, 4, 5, 7, else
import foodsearch.PremiumViewModel
*/
/* import used only by the unreachable merged case kinds 1, 4, 5, 7, else
import app.guide.IntroPageFragment
*/
import app.guide.MotivatesFragment
/* import used only by the unreachable merged case kinds 1, 4, 5, 7, else
import app.guide.ProgressFragment
*/
/* import used only by the unreachable merged case kinds 1, 4, 5, 7, else
import app.guide.QuestionPageFragment
*/
import app.guide.WelcomeFragment2
import app.picker.TitledFragment
import app.prefs.AppSettings
import app.text.StringDecoder
/* import used only by the unreachable merged case kinds 1, 4, 5, 7, else
import app.ui.SwitchFunction
*/
/* import used only by the unreachable merged case kinds 1, 4, 5, 7, else
import app.util2.ExperimentChecks
*/
import app.util2.LocaleUtils
import app.util2.logMessage as printLog
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumValuePointActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.SummaryOneActivity
/* import used only by the unreachable merged case kinds 1, 4, 5, 7, else
import valtaria.weightloss.fastingtracker.yazio.page.guides.WhyChooseUsActivity
*/
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity

class SkipSummaryAction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val habits = p1 as String
                val settings = AppSettings.getInstance(target as Context)
                settings.badEatingHabits = habits
            }

            /* unreachable merged case (no caller constructs kind 1; needs members its target lacks here)
            1 -> {
                val act = target as PremiumValuePointActivity
                act.iapTracker
                IapTracker.logEvent("ClickSkip")
                NotificationHelper.sendFollowUpNotification()
                act.markSkipped()

                if (act.isFromGuide()) {
                    if (SharedInstance.instance == null) {
                        synchronized(SharedInstance::class.java) {
                            SharedInstance.instance = SharedInstance()
                        }
                    }
                    (act.viewModel as PremiumViewModel?)?.onSkipped()
                    IapAnalytics.report(act.offerType, StringDecoder.decode("", ""))
                }

                if (!ExperimentChecks.isSubscribed(act, false) && act.isFromGuide()) {
                    if (LocaleUtils.isUnitedStates(act.applicationContext) &&
                        ExperimentChecks.isRetentionEnabled()
                    ) {
                        if (!AppSettings.getInstance(act.applicationContext).hasShownRetention() &&
                            act.showRetentionOffer(false)
                        ) {
                            return Unit
                        }
                    }
                }

                WhyChooseUsActivity.start(act, act.sourcePage)
            }
            */

            2 -> {
                (target as SummaryOneActivity).onBackPressed()
            }

            3 -> {
                (target as WelcomeFragment2).exitScreen(false)
            }

            /* unreachable merged case (no caller constructs kind 4; needs members its target lacks here)
            4 -> {
                (target as QuestionPageFragment).next(true)
            }
            */

            /* unreachable merged case (no caller constructs kind 5; needs members its target lacks here)
            5 -> {
                (target as IntroPageFragment).next(false)
            }
            */

            6 -> {
                (target as MotivatesFragment).finishSelection(true)
            }

            /* unreachable merged case (no caller constructs kind 7; needs members its target lacks here)
            7 -> {
                (target as ProgressFragment).next(false)
            }
            */

            8 -> {
                printLog(StringDecoder.decode("", ""), null)
                val settings = target as SettingActivity

                val message = if (settings.account.auth.currentUser != null) {
                    settings.getString(2131887516)
                } else {
                    settings.getString(2131886476)
                }

                val dialog = TitledFragment().apply {
                    val args = Bundle()
                    args.putString(StringDecoder.decode("", ""), null)
                    args.putString(StringDecoder.decode("", ""), message)
                    args.putInt(StringDecoder.decode("", ""), 2131886117)
                    args.putInt(StringDecoder.decode("", ""), 2131886472)

                    arguments = args
                    prepare()

                    negativeListener = NoOpUnitFunction()
                    positiveListener = { settings.deleteAllData() }
                }

                dialog.showDialog(settings.supportFragmentManager)

                printLog(StringDecoder.decode("", ""), null)
                val setItem = StringDecoder.decode("", "")
                AnalyticsEvents.logEvent(settings, StringDecoder.decode("", ""), "click_$setItem")
            }

            /* unreachable merged case (no caller constructs any other kind; needs members its target lacks here)
            else -> {
                val value = p1 as Int
                val holder = target as AppSettings
                val prefs = FastingPrefs.getInstance(holder.applicationContext)
                prefs.waterReminderEnd = value
                NotificationUpdater.update("water_notification")
                return value
            }
            */
        }
        return Unit
    }
}
