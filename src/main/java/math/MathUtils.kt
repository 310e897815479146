package math

object MathUtils {

    /** Where [fraction] of the span from [start] to [end] lies, counted from [offset] (the BMI ruler's marker). */
    @JvmStatic
    fun interpolate(end: Float, start: Float, fraction: Float, offset: Float): Float = (end - start) * fraction + offset
}
