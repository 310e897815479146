/*
 * Gives the pages styled text and label setup through one object. spannedColored resolves a colour
 * resource and has SpanParser build the SpannableString. applyHighlight sets a font span that ends
 * at text.length + offset; for example, "abc" with offset 5 spans from start to 8. The remaining
 * functions forward to these or to bindLabel under the names their callers use, so changing a base
 * function changes every alias.
 */
package app.guide

import android.text.SpannableString
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.util2.SpanParser
import app.util2.setTypefaceSpan
import app.util2.updateVisibilityForFlags
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

object SpanUtils {
    /**
     * Resolving the colour through FastingApp.getInstance() means callers need no Context of their
     * own. style and text go to SpanParser.applyStyles unchanged.
     */
    @JvmStatic
    fun spannedColored(colorRes: Int, style: Int, text: String): SpannableString {
        val color = ContextCompat.getColor(FastingApp.getInstance(), colorRes)
        return SpanParser.applyStyles(style, color, text)
    }

    /**
     * Only subtitleView is touched: updateVisibilityForFlags runs on it, and label, subtitle and
     * titleView are never read. So every alias that forwards here behaves the same whatever text
     * it passes.
     */
    @JvmStatic
    fun bindLabel(label: String, subtitle: String, titleView: AppCompatTextView, subtitleView: AppCompatTextView) {
        subtitleView.updateVisibilityForFlags()
    }

    /** The same step on the label view itself. */
    fun AppCompatTextView.bindLabel() = updateVisibilityForFlags()

    // The same colouring and label steps under the names the pages call them by.
    @JvmStatic
    fun styledText(colorRes: Int, style: Int, text: String): SpannableString = spannedColored(colorRes, style, text)

    /**
     * getSpanned and highlightText pass the same three arguments to spannedColored.
     */
    @JvmStatic
    fun getSpanned(colorRes: Int, style: Int, text: String): SpannableString = spannedColored(colorRes, style, text)

    @JvmStatic
    fun highlightText(colorRes: Int, style: Int, text: String): SpannableString = spannedColored(colorRes, style, text)

    /** Sets the font [style] on [text] in [spannable], from [start] to where the text found at [offset] ends. */
    @JvmStatic
    fun applyHighlight(text: String, offset: Int, spannable: SpannableString, style: Int, start: Int) =
        spannable.setTypefaceSpan(style, start, text.length + offset)

    /** The same font span under the name FastingFragment2 calls it by. */
    @JvmStatic
    fun applyLeadingSpan(text: String, offset: Int, spannable: SpannableString, style: Int, start: Int) =
        applyHighlight(text, offset, spannable, style, start)

    /**
     * prepareLabel and each label function after it pass their four arguments straight to
     * bindLabel, so only subtitleView changes.
     */
    @JvmStatic
    fun prepareLabel(label: String, subtitle: String, titleView: AppCompatTextView, subtitleView: AppCompatTextView) =
        bindLabel(label, subtitle, titleView, subtitleView)

    @JvmStatic
    fun styleLabel(label: String, subtitle: String, titleView: AppCompatTextView, subtitleView: AppCompatTextView) =
        bindLabel(label, subtitle, titleView, subtitleView)

    @JvmStatic
    fun applyLabel(label: String, subtitle: String, titleView: AppCompatTextView, subtitleView: AppCompatTextView) =
        bindLabel(label, subtitle, titleView, subtitleView)

    @JvmStatic
    fun bind(label: String, subtitle: String, titleView: AppCompatTextView, subtitleView: AppCompatTextView) =
        bindLabel(label, subtitle, titleView, subtitleView)

    @JvmStatic
    fun decorate(label: String, subtitle: String, titleView: AppCompatTextView, subtitleView: AppCompatTextView) =
        bindLabel(label, subtitle, titleView, subtitleView)

    @JvmStatic
    fun setup(label: String, subtitle: String, titleView: AppCompatTextView, subtitleView: AppCompatTextView) =
        bindLabel(label, subtitle, titleView, subtitleView)

    @JvmStatic
    fun style(label: String, subtitle: String, titleView: AppCompatTextView, subtitleView: AppCompatTextView) =
        bindLabel(label, subtitle, titleView, subtitleView)

    @JvmStatic
    fun applyText(label: String, subtitle: String, titleView: AppCompatTextView, subtitleView: AppCompatTextView) =
        bindLabel(label, subtitle, titleView, subtitleView)

    @JvmStatic
    fun styleSkipText(label: String, subtitle: String, titleView: AppCompatTextView, subtitleView: AppCompatTextView) =
        bindLabel(label, subtitle, titleView, subtitleView)

    // GoalGuideFragment's spelling (TextViewOutline.apply)
    @JvmStatic
    fun apply(label: String, subtitle: String, titleView: AppCompatTextView, subtitleView: AppCompatTextView) =
        bindLabel(label, subtitle, titleView, subtitleView)
}
