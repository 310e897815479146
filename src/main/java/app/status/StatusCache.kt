package app.status

import app.model.FastingStatus2

/**
 * The options of the settings' status picker for users who started on an older version or hold one of the
 * older options: the older list (as WeightUnitDialogs spells it out), plus the option behind the lazy
 * flag when that flag is on (as in the newer list).
 */
object StatusCache {
    @JvmStatic
    fun statusesFor(useLazyFlags: Boolean): List<FastingStatus2> {
        val statuses = mutableListOf(
            FastingStatus2.DEFAULT,
            FastingStatus2.GuideDefaults,
            FastingStatus2.STANDARD,
            FastingStatus2.LEGACY,
            FastingStatus2.LEGACY_EXTRA
        )
        if (useLazyFlags) {
            statuses.add(FastingStatus2.EXPERIMENTAL)
        }
        return statuses
    }
}
