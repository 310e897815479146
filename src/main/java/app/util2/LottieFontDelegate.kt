package app.util2

import android.graphics.Typeface
import app.log.SLogUtils
import app.text.StringDecoder
import androidx.core.content.res.ResourcesCompat
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class LottieFontDelegate() : com.airbnb.lottie.FontAssetDelegate() {
    override fun a(fontFamily: String?): Typeface {
        var typeface: Typeface? = null
        try {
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
            SLogUtils.logCommon("LottieFontDelegate error = " + e.message)
            typeface = Typeface.DEFAULT
        }


        return typeface!!
    }
}
