package app.guide

import androidx.appcompat.widget.AppCompatTextView

// FastingShowFragment's coloured, styled text: SpanUtils.spannedColored.
fun colored(colorRes: Int, style: Int, text: String) = SpanUtils.spannedColored(colorRes, style, text)

// GuideFragment2: the skip label's step (SpanUtils.bindLabel).
fun setGradientDecorator(label: String, subtitle: String, titleView: AppCompatTextView, subtitleView: AppCompatTextView) =
    SpanUtils.bindLabel(label, subtitle, titleView, subtitleView)

// GuideDailyCalIntakeFragment's chart titles: the text coloured and set in a font (SpanUtils.spannedColored).
fun String.spannedColored(context: android.content.Context, colorRes: Int, fontRes: Int) =
    SpanUtils.spannedColored(colorRes, fontRes, this)
