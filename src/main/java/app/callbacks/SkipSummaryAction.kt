package app.callbacks

import android.content.Context
import android.os.Bundle
import app.analytics3.AnalyticsEvents
import app.shared.SharedInstance
import app.ralvelor.NoOpUnitFunction
import app.datacache.IapAnalytics
import app.datacache.NotificationHelper
import app.fasting.prefs.FastingPrefs
import foodsearch.PremiumViewModel
import app.guide.IntroPageFragment
import app.guide.MotivatesFragment
import app.guide.ProgressFragment
import app.guide.QuestionPageFragment
import app.guide.WelcomeFragment2
import app.picker.TitledFragment
import app.prefs.AppSettings as AppContextHolder
import app.text.StringDecoder
import app.ui.SwitchFunction
import app.util2.ExperimentChecks
import app.util2.LocaleUtils
import app.util2.printLog
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumValuePointActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.SummaryOneActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.WhyChooseUsActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity

class SkipSummaryAction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val habits = p1 as String
                val settings = AppContextHolder.getInstance(target as Context)
                settings.badEatingHabits = habits
            }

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
                        if (!AppContextHolder.getInstance(act.applicationContext).hasShownRetention() &&
                            act.showRetentionOffer(false)
                        ) {
                            return Unit
                        }
                    }
                }

                WhyChooseUsActivity.start(act, act.sourcePage)
            }

            2 -> {
                (target as SummaryOneActivity).onBackPressed()
            }

            3 -> {
                (target as WelcomeFragment2).next(false)
            }

            4 -> {
                (target as QuestionPageFragment).next(true)
            }

            5 -> {
                (target as IntroPageFragment).next(false)
            }

            6 -> {
                (target as MotivatesFragment).next(true)
            }

            7 -> {
                (target as ProgressFragment).next(false)
            }

            8 -> {
                printLog(StringDecoder.decode("", ""), null)
                val settings = target as SettingActivity

                val message = if (settings.viewModel.account.user != null) {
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
                    positiveListener = SwitchFunction(settings, 5)
                }

                dialog.showDialog(settings.supportFragmentManager)

                printLog(StringDecoder.decode("", ""), null)
                val setItem = StringDecoder.decode("", "")
                AnalyticsEvents.logEvent(settings, StringDecoder.decode("", ""), "click_$setItem")
            }

            else -> {
                val value = p1 as Int
                val holder = target as AppContextHolder
                val prefs = FastingPrefs.getInstance(holder.applicationContext)
                prefs.waterReminderEnd = value
                NotificationUpdater.update("water_notification")
                return value
            }
        }
        return Unit
    }
}
