package app.callbacks

import android.content.Context
import android.content.Intent
import app.fasting.prefs.FastingPrefs
/* import used only by the unreachable merged case kinds 1, 4, 5
import app.guide.IntroPageFragment
*/
/* import used only by the unreachable merged case kinds 1, 4, 5
import app.guide.ProgressFragment
*/
import app.guide.WelcomeFragment2
import app.fasting.DietPlan
import app.prefs.AppSettings
import app.text.StringDecoder
/* import used only by the unreachable merged case kinds 1, 4, 5
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
*/
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumValuePointActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.DebugShowGuideActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity

class DebugWaterAction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val settings = AppSettings.getInstance(target as Context)
                settings.setCurrentPlan(DietPlan.parse(p1 as String))
            }

            /* unreachable merged case (no caller constructs kind 1; needs members its target lacks here)
            1 -> {
                val firstTag = StringDecoder.decode("", "")
                val context = target as DebugActivity
                val intent = Intent(context, DebugShowGuideActivity::class.java)
                intent.putExtra(DebugShowGuideActivity.EXTRA_FIRST_TAG, firstTag)
                context.startActivity(intent)
            }
            */

            2 -> {
                val act = target as PremiumValuePointActivity
                act.iapTracker.trackClickClose()
                act.finish()
            }

            3 -> {
                (target as WelcomeFragment2).navigateBack()
            }

            /* unreachable merged case (no caller constructs kind 4; needs members its target lacks here)
            4 -> {
                (target as IntroPageFragment).onBack()
            }
            */

            /* unreachable merged case (no caller constructs kind 5; needs members its target lacks here)
            5 -> {
                (target as ProgressFragment).onBack()
            }
            */

            6 -> {
                (target as WaterActivity).updateWater(true)
            }

            /* unreachable merged case (no caller constructs kind 7; needs members its target lacks here)
            7 -> {
                val value = p1 as Int
                val holder = target as AppSettings
                val prefs = FastingPrefs.getInstance(holder.applicationContext)
                prefs.waterReminderStart = value

                // 刷新喝水提醒
                NotificationUpdater.update("water_notification")
                return value
            }
            */

            /* unreachable merged case (no caller constructs any other kind; needs members its target lacks here)
            else -> {
                val enabled = p1 as Boolean
                val settings = target as AppSettings
                val prefs2 = FastingPrefs.getInstance(settings.applicationContext)
                prefs2.reminderEnabled = enabled

                FastingPrefs.applyReminderSetting(settings.applicationContext, enabled)
                return enabled
            }
            */
        }
        return Unit
    }
}
