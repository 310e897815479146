package valtaria.weightloss.fastingtracker.yazio.data.enums

enum class FastingPlanType {
    QUICK_FAST_12_12,
    QUICK_FAST_14_10,
    QUICK_FAST_16_8,
    QUICK_FAST_18_6,
    QUICK_FAST_20_4,
    QUICK_FAST_CIRCADIAN,
    QUICK_FAST_CUSTOM;

    companion object {
        /** The plan's name in event names. */
        @JvmStatic
        fun toKey(type: FastingPlanType): String = type.name

        /** The plan's position in the plan list; -1 for a name that is no plan. */
        @JvmStatic
        fun indexOf(name: String?): Int = entries.indexOfFirst { it.name == name }
    }
}
