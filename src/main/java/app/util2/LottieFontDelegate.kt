/*
 * Hands Lottie a Typeface for each font family name by looking the name up as a font resource in
 * the app package. It falls back to Typeface.DEFAULT, so the result is never null.
 */
package app.util2

import android.graphics.Typeface
import app.log.logCommon
import app.text.StringDecoder
import androidx.core.content.res.ResourcesCompat
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class LottieFontDelegate() : com.airbnb.lottie.FontAssetDelegate() {
    override fun fetchFont(fontFamily: String?): Typeface {
        var typeface: Typeface? = null
        try {
            // getIdentifier returns 0 for an unknown name, and getFont then throws; the catch logs
            // the error and uses the default typeface.
            val resId = FastingApp.instance.getResources().getIdentifier(
                fontFamily,
                StringDecoder.decode("", ""),
                FastingApp.instance.getPackageName()
            )
            typeface = ResourcesCompat.getFont(FastingApp.instance.getApplicationContext(), resId)
            if (typeface == null) {
                typeface = Typeface.DEFAULT
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logCommon("LottieFontDelegate error = " + e.message)
            typeface = Typeface.DEFAULT
        }


        return typeface!!
    }
}
