package app.model

/**
 * The user's unit system: metric (kg, cm, ml) or imperial (lb, ft/in, fl oz); `value` is the stored code.
 */
enum class WeightUnit(val value: Int) {
    KG(0),
    LB(1);

    // the stored code, as the height picker and its unit observer name it
    val code: Int get() = value

    companion object {
        @JvmField
        val METRIC = KG

        @JvmField
        val IMPERIAL = LB

        @JvmStatic
        fun fromValue(value: Int): WeightUnit = if (value == LB.value) LB else KG

        // the unit of a stored code, as the weight updater names it
        @JvmStatic
        fun create(value: Int): WeightUnit = fromValue(value)
    }
}
