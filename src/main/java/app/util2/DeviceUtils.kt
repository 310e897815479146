package app.util2

import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import app.text.StringDecoder

/** Device checks and the paint colours the custom views keep as hidden strings. */
object DeviceUtils {

    /** Sets the paint's colour to the colour string hidden in (a, b). */
    @JvmStatic
    fun applyColor(a: String, b: String, paint: Paint) {
        paint.color = Color.parseColor(StringDecoder.decode(a, b))
    }

    @JvmStatic
    fun stylePaint(a: String, b: String, paint: Paint) = applyColor(a, b, paint)

    @JvmStatic
    fun applyToPaint(a: String, b: String, paint: Paint) = applyColor(a, b, paint)

    @JvmStatic
    fun isBrandMatchesPrimary(): Boolean = app.util2.isBrandMatchesPrimary()

    @JvmStatic
    fun logMessage(message: String, throwable: Throwable?) {
        Log.d("DeviceUtils", message, throwable)
    }
}
