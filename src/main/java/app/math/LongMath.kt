package app.math

object LongMath {
    /** value * scale + base + add, as the date codes (yyyymmdd) are built. */
    @JvmStatic
    fun scaleAndAdd(value: Long, scale: Int, base: Long, add: Int): Long = value * scale + base + add

    /** [scaleAndAdd] under the name the debug weight filler calls it by. */
    @JvmStatic
    fun combine(value: Long, scale: Int, base: Long, add: Int): Long = scaleAndAdd(value, scale, base, add)
}
