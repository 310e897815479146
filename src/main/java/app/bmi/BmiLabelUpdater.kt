/*
 * Formats an integer into a resource string, then styles the number inside it with a font span, a
 * 1.25 times size span and a colour span, and places the result in the macro card's summary text.
 */
package app.bmi

import util.CommonUtils as UiExtensionsKt
import android.content.Context
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import kotlin.Unit

class BmiLabelUpdater(val owner: NutrientsViewHolder, val context: Context) : (Int) -> Unit {
    operator override fun invoke(o: Int) {
        val intValue = o
        val context = context
        var str = context.getString(2131886251)
        str = java.lang.String.format(str, intValue.toString())
        // lastIndexOf finds where the number was inserted, and endIndex adds its digit count: for
        // 1850 found at index 10, the span range is 10 to 14.
        val indexOf = str.lastIndexOf(intValue.toString())
        val spannable = owner.binding.macroCard.summaryText
        val spannable2 = SpannableString(str)
        val endIndex = indexOf + intValue.toString().length
        UiExtensionsKt.setFontSpan(
            spannable2,
            2131296258,
            indexOf,
            endIndex
        )
        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge of the
        // range also takes the larger size.
        spannable2.setSpan(
            RelativeSizeSpan(1.25f),
            indexOf,
            endIndex,
            18
        )
        UiExtensionsKt.setColorSpan(
            spannable2,
            context.getColor(2131099699),
            indexOf,
            endIndex
        )
        spannable.text = spannable2
    }
}
