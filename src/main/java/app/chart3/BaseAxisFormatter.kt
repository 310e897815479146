package app.chart3

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Base of the app's axis formatters: the chart asks for a value's label, which by default is the
 * value formatted as a plain number.
 */
open class BaseAxisFormatter : ValueFormatter() {
    open fun format(value: Float): String = value.toString()

    open fun format2(value: Float): String = format(value)

    open fun getLabel(value: Float): String? = format2(value)

    override fun a(value: Float): String = getLabel(value) ?: ""
}
