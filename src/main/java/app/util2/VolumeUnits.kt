package app.util2

import android.content.Context
import app.ezhealth.R
import kotlin.math.roundToInt

/**
 * Returns [value] with the [R.string.unit_ml].
 */
internal fun Context.withMlUnit(value: String): String {
    return value + " " + getString(R.string.unit_ml)
}

/**
 * Converts [ml] to fluid ounces, using fixed values for common amounts.
 */
internal fun mlToSliderIndex(ml: Int): Int {
    val idx = when (ml) {
        50 -> 1
        100 -> 3
        200 -> 6
        300 -> 10
        500 -> 16
        1000 -> 33
        2000 -> 67
        5000 -> 169
        else -> (ml / 29.5735295625).roundToInt()
    }
    return idx
}

/**
 * Returns [value] with the [R.string.unit_fl_oz].
 */
internal fun Context.withFlOzUnit(value: String): String {
    return value + " " + getString(R.string.unit_fl_oz)
}

/**
 * Converts [sliderIndex] fluid ounces to millilitres, using fixed values for common amounts.
 */
internal fun sliderIndexToMl(sliderIndex: Int): Int {
    val ml = when (sliderIndex) {
        1 -> 50
        3 -> 100
        6 -> 200
        10 -> 300
        16 -> 500
        33 -> 1000
        67 -> 2000
        169 -> 5000
        else -> (sliderIndex * 29.5735295625).roundToInt()
    }
    return ml
}

/** [mlToSliderIndex] on the amount itself, as the water settings call it. */
@JvmName("mlToSliderIndexOf")
internal fun Int.mlToSliderIndex(): Int = mlToSliderIndex(this)

/** [sliderIndexToMl] on the amount itself, as the water settings call it. */
@JvmName("sliderIndexToMlOf")
internal fun Int.sliderIndexToMl(): Int = sliderIndexToMl(this)
