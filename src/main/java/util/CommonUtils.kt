/*
 * Static wrappers around the app's number formatting, span, log and event bus helpers. Each
 * function passes its arguments straight on, and JvmStatic lets Java call them as plain static
 * methods.
 */
package util

import android.text.SpannableString
import app.text.LogTagHelper
import app.util2.formatDecimal
import app.util2.setDefaultTypefaceSpan
import app.util2.setForegroundColorSpan
import app.util2.setTypefaceSpan
import com.jeremyliao.liveeventbus.LiveEventBus

/** The shared text, span, log and event helpers in the static form some callers use. */
object CommonUtils {
    @JvmStatic
    fun formatDecimal(value: Number, decimalPlaces: Int): String = value.toString().toDouble().formatDecimal(decimalPlaces)

    @JvmStatic
    fun setDefaultStyle(text: SpannableString) = text.setDefaultTypefaceSpan()

    @JvmStatic
    fun setColorSpan(text: SpannableString, color: Int, start: Int, end: Int) = text.setForegroundColorSpan(color, start, end)

    @JvmStatic
    fun setFontSpan(text: SpannableString, resId: Int, start: Int, end: Int) = text.setTypefaceSpan(resId, start, end)

    @JvmStatic
    fun log(message: String, value: Any?) = LogTagHelper.printLog(message, value, "msg", "LogPrinter", "tag")

    /**
     * Observers of the LiveEventBus channel named by key receive value.
     */
    @JvmStatic
    fun postEvent(key: String, value: Any?) = LiveEventBus.get<Any?>(key).post(value)
}
