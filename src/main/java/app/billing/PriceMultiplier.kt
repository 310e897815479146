package app.billing

import java.math.BigDecimal
import java.math.RoundingMode

/** Prices the store gives as text, scaled: the number in the text is replaced, its currency signs stay. */
object PriceMultiplier {

    private val NUMBER = Regex("\\d[\\d.,\\u00a0 ]*\\d|\\d")

    @JvmStatic
    fun multiplyPrice(priceFormat: String, priceAmountMicros: Long, multiplier: Float): String {
        val value = BigDecimal(priceAmountMicros).multiply(BigDecimal(multiplier.toDouble()))
            .divide(BigDecimal(1_000_000L), 2, RoundingMode.HALF_UP)
        val match = NUMBER.find(priceFormat) ?: return value.toPlainString()
        val number = match.value
        // the last '.' or ',' followed by one or two digits is the decimal mark
        val decimalMark = Regex("[.,](\\d{1,2})$").find(number)?.value?.first()
        val text = value.toPlainString().let { if (decimalMark == ',') it.replace('.', ',') else it }
        return priceFormat.replaceRange(match.range, if (decimalMark == null) value.setScale(0, RoundingMode.HALF_UP).toPlainString() else text)
    }
}
