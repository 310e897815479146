package app.guide

import android.text.SpannableString
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.util2.SpanParser
import app.util2.updateVisibilityForFlags
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

object SpanUtils {
    @JvmStatic
    fun spannedColored(colorRes: Int, style: Int, text: String): SpannableString {
        val color = ContextCompat.getColor(FastingApp.getInstance(), colorRes)
        return SpanParser.applyStyles(style, color, text)
    }

    @JvmStatic
    fun bindLabel(label: String, subtitle: String, titleView: AppCompatTextView, subtitleView: AppCompatTextView) {
        subtitleView.updateVisibilityForFlags()
    }
}
