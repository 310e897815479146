package app.guide

import android.text.SpannableString
import androidx.appcompat.widget.AppCompatTextView
import app.color.ColorResolver
import app.util2.SpanParser
import app.util2.updateVisibilityForFlags
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

object SpanUtils {
    @JvmStatic
    fun spannedColored(colorRes: Int, style: Int, text: String): SpannableString {
        val color = ColorResolver.getColor(FastingApp.getAppContext(), colorRes)
        return SpanParser.applyStyles(style, color, text)
    }

    @JvmStatic
    fun bindLabel(label: String, subtitle: String, titleView: AppCompatTextView, subtitleView: AppCompatTextView) {
        subtitleView.updateVisibilityForFlags()
    }
}
