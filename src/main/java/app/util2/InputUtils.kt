/*
 * Helpers for edit fields and app-level input handling: turning typed weight text into kilograms
 * and range-checking it, building a short list of evenly spaced numbers, moving focus and
 * selection in a field, and restarting the app. Each method stands alone and keeps no state of its
 * own. The one shared state touched is the ActivityStack instance, which restartApp creates on
 * demand before finishing the activities it holds.
 */
package app.util2

import android.app.Activity
import android.widget.EditText
import app.handlers.NotificationWidgetAction
import app.text.StringDecoder
import app.model.WeightUnit
import valtaria.weightloss.fastingtracker.yazio.base.ActivityStack
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity

object InputUtils {

    fun formatValue(value: String, orderFirst: Boolean, reverseWrap: Boolean): String {
        var preWrap = ""
        var postWrap = ""
        if (orderFirst) {
            preWrap = ""
            postWrap = ""
        }
        return concatOrdered(StringDecoder.decode(preWrap, postWrap), value, reverseWrap)
    }


    /**
     * With reverseOrder set, the value comes first and the wrapper is appended after it; otherwise
     * the wrapper is prepended.
     */
    fun concatOrdered(wrapper: String, value: String, reverseOrder: Boolean): String {
        return if (reverseOrder) value + wrapper else wrapper + value
    }

    /**
     * A null field, blank text or text that fails to parse all leave the result at 0f, because the
     * catch swallows the exception.
     */
    fun parseWeight(editText: EditText?, unit: WeightUnit): Float {
        var weight = 0f
        try {
            val str = editText?.text.toString()
            if (str.length != 0 && str.replace(StringDecoder.decode("", ""), StringDecoder.decode("", "")) != StringDecoder.decode("", "")) {
                weight = if (unit == WeightUnit.KG) {
                    str.parseFloatClean()
                } else {
                    // Any unit other than KG is converted to kilograms by dividing by 2.2046, the
                    // number of pounds in a kilogram.
                    str.parseFloatClean() / 2.2046f
                }
            }
        } catch (e: Exception) {
        }
        return weight
    }
    /**
     * For 37: 37 rounds up to 40, and the next multiple of 20 is also 40, giving a step of 10 and
     * the candidates 40, 30, 20, 10. For 100 the step is 25, giving 100, 75, 50, 25.
     */
    fun buildSplitCandidates(endingFor5: Int): ArrayList<Int> {
        val roundTo5s = if (endingFor5 % 5 > 0) 5 - (endingFor5 % 5) else 0
        val roundingFor5s = endingFor5 + roundTo5s

        val roundTo20s = if (endingFor5 % 20 > 0) 20 - (endingFor5 % 20) else 0
        var countBetween = (endingFor5 + roundTo20s) / 4
        // Shrinks the step in fives while three steps would reach or pass zero, but not below 5.
        while ((roundingFor5s - (countBetween * 3)) <= 0 && countBetween > 5) {
            countBetween -= 5
        }
        // Grows the step in fives until three steps span more than half of the rounded value.
        while ((3 * countBetween) <= roundingFor5s / 2) {
            countBetween += 5
        }
        val candidates = arrayListOf(roundingFor5s, roundingFor5s - countBetween, roundingFor5s - (2 * countBetween), roundingFor5s - (3 * countBetween))
        // Each candidate for which the NotificationWidgetAction call returns true is removed, so
        // the list may hold fewer than four entries.
        candidates.removeAll { NotificationWidgetAction(1)(it) as Boolean }
        return candidates
    }

    /**
     *
     * @param weight weight to check
     * @return true if weight is between 20 and 250
     */
    fun isValidWeight(weight: Float?): Boolean {
        if (weight != null) {
            var cleanWeight: Float = weight
            // If formatting or parsing fails, the raw weight is checked instead. Both bounds are
            // inclusive, and null is rejected.
            try {
                cleanWeight = cleanWeight.formatFloatTrimmed().toFloat()
            } catch (ignore: Exception) {
            }
            val low: Double = 20.0
            val high: Double = 250.0
            if (low <= cleanWeight && cleanWeight <= high) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun restartApp(exitNow: Boolean, activity: Activity) {
        var stack = ActivityStack.instance
        // Uses double-checked locking on the class, so at most one ActivityStack is created even
        // when several threads get here at once.
        if (stack == null) {
            synchronized(ActivityStack::class.java) {
                if (ActivityStack.instance == null) {
                    ActivityStack.instance = ActivityStack()
                }
            }
            stack = ActivityStack.instance
        }
        if (stack != null) {
            ActivityStack.finishAll()
        }
        //start app
        SplashActivity.Launcher.launch(activity,  true, true)

        // With exitNow set, the process is killed right after the launch is requested, so the new
        // start runs in a fresh process.
        if(exitNow) {
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
            throw RuntimeException(StringDecoder.decode("", ""))
        }
    }

    /** Shows the soft keyboard for the field. */
    fun showKeyboard(editText: EditText?) = AppUtils.AppHelper.showKeyboard(editText)

    fun focusAndSelectAll(editText: EditText) {
        try {
            // The inner try keeps a failure while focusing from skipping the text selection below.
            try {
                editText.isFocusable = true
                editText.isFocusableInTouchMode = true
                editText.requestFocusWhenWindowReady()

            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (editText.text != null && editText.text.toString().length > 0) {
                editText.setSelection(0, editText.text.length)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** Focuses the field and selects its text. */
fun EditText.focusAndSelectAll() = InputUtils.focusAndSelectAll(this)
