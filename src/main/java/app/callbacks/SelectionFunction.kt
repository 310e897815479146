/*
 * Chooses by kind whether to store a fasting speed, reminder hour or location-permission flag,
 * move the input cursor, or drive a guide or water screen. Kind 7 and the fallback return the
 * value they stored, and every other branch returns Unit.
 */
package app.callbacks

import android.content.Context
import app.fasting.prefs.FastingPrefs
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalorieBudgetSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity
import app.guide.FastingIntroFragment
import app.guide.GuidePlanFragment
import app.guide.IntroPageTwoFragment
import app.model.FastingSpeed
import app.prefs.AppSettings
import app.ui.ViewActionFunction

class SelectionFunction(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> { val st = p1 as String; val st2 = AppSettings.getInstance(target as Context)
                // Unmatched codes fall back to the last speed
                st2.fastingSpeed = when (st.toInt()) {
                    // toInt throws NumberFormatException on non-numeric text. A string equal to
                    // LEVEL_3's code picks LEVEL_3.
                    FastingSpeed.LEVEL_1.code -> FastingSpeed.LEVEL_1
                    FastingSpeed.LEVEL_2.code -> FastingSpeed.LEVEL_2
                    FastingSpeed.LEVEL_3.code -> FastingSpeed.LEVEL_3
                    FastingSpeed.LEVEL_4.code -> FastingSpeed.LEVEL_4
                    FastingSpeed.LEVEL_5.code -> FastingSpeed.LEVEL_5
                    FastingSpeed.LEVEL_6.code -> FastingSpeed.LEVEL_6
                    FastingSpeed.LEVEL_7.code -> FastingSpeed.LEVEL_7
                    FastingSpeed.LEVEL_8.code -> FastingSpeed.LEVEL_8
                    else -> FastingSpeed.LEVEL_9
                }
            }

            1 -> { val st = p1 as String?
                val cb = target as CalorieBudgetSetActivity
                // Puts the cursor at the end of the text, so a length of 4 places it after the
                // fourth character. A null argument throws at st!!.
                cb.binding?.inputField?.setSelection(st!!.length)
            }

            2 -> { val gp = target as GuidePlanFragment; gp.exitScreen(false) }
            3 -> { val fi = target as FastingIntroFragment; fi.onChoiceMade(true) }
            4 -> { val gg = target as GoalGuideFragment; gg.finishGoalSetup(true) }
            5 -> { val ip = target as IntroPageTwoFragment; ip.exitScreen(false) }
            // Has the water screen run a ViewActionFunction of kind 6 bound to the same activity.
            6 -> { val wa = target as WaterActivity; wa.runWithCallback(ViewActionFunction(wa, 6)) }
            // After the hour is saved, the change is recorded under a fixed key.
            7 -> { val idx = p1 as Int; val fp = FastingPrefs.getInstance((target as AppSettings).appContext); fp.reminderStartHour = idx; LocalChangeRecorder.track("water_notification"); return idx }
            else -> { val chk = p1 as Boolean; val fp = FastingPrefs.getInstance((target as AppSettings).appContext); fp.userRejectLocationPermission = chk; return chk }
        }
        return Unit
    }
}
