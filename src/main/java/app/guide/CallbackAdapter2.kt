package app.guide

import app.fasting.prefs.FastingPrefs
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import app.prefs.AppSettings

/**
 * Function object that runs one of several actions on [target], chosen by [kind].
 *
 * Kinds 0 to 4 return [Unit]; any other kind stores the Boolean argument as the
 * start-fasting notification setting and returns it.
 */
class CallbackAdapter2(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                (target as FastingFragment).setFastingStatus(false)
                return Unit
            }
            1 -> {
                (target as GainWeightReasonFragment).animateOutAndExit(true)
                return Unit
            }
            2 -> {
                (target as HasFastingFragment).fadeOutAndClose(true)
                return Unit
            }
            3 -> {
                (target as FastingTimeFragment).saveTime(false)
                return Unit
            }
            4 -> {
                val activity = target as WaterSettingActivity
                activity.capacityAdapter?.notifyDataSetChanged()
                return Unit
            }
            else -> {
                val boolArg = p0 as Boolean
                val context = (target as AppSettings).appContext
                val prefs = FastingPrefs.getInstance(context)
                prefs.isStartFastingNotificationOpen = boolArg
                return boolArg
            }
        }
    }
}
