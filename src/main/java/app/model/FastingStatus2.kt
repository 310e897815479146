package app.model

import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The status options the settings picker offers (WeightUnitDialogs lists them by `titleRes`, SettingsHolder stores `id`).
 * LIMIT is the first level past the known options: a stored status at or above it is read as DEFAULT.
 */
enum class FastingStatus2(@JvmField val id: Int, @JvmField val titleRes: Int) {
    DEFAULT(0, R.string.fasting_status_default),
    GuideDefaults(1, R.string.fasting_status_guide_defaults),
    STANDARD(2, R.string.fasting_status_standard),
    LEGACY(3, R.string.fasting_status_legacy),
    LEGACY_EXTRA(4, R.string.fasting_status_legacy_extra),
    EXPERIMENTAL(5, R.string.fasting_status_experimental),
    MODERN(6, R.string.fasting_status_modern),
    MODERN_EXTRA(7, R.string.fasting_status_modern_extra),
    LIMIT(8, 0);

    companion object {
        @JvmField val STATUS_C = STANDARD

        @JvmStatic
        fun fromId(id: Int): FastingStatus2 = entries.firstOrNull { it.id == id && it != LIMIT } ?: DEFAULT
    }
}
