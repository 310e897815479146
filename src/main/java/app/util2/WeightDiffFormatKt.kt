/*
 * Gives the absolute difference between two weights as trimmed text, first multiplying both by
 * 2.2046 for LB. Each side is formatted with formatFloatTrimmed and parsed back before
 * subtracting.
 */
package app.util2

import app.model.WeightUnit

import kotlin.math.abs

fun getWeightDifference(userUnit: WeightUnit, from: Float, to: Float): String {
    return when (userUnit) {
        WeightUnit.KG -> abs(
            from.formatFloatTrimmed().toFloat() - to.formatFloatTrimmed().toFloat()
        ).formatFloatTrimmed()

        WeightUnit.LB -> abs(
            (from * 2.2046f).formatFloatTrimmed().toFloat() -
                    (to * 2.2046f).formatFloatTrimmed().toFloat()
        ).formatFloatTrimmed()
    }
}
