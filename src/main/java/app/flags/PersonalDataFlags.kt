package app.flags

/**
 * The bits of the personal-data change event ("EventUserDataChangedKey"): WeightRepository posts 1 with a changed
 * unit, 4 for a saved weight, 8 for a saved target weight, 0x14 for a deleted weight; the height picker posts 2,
 * the goal card 32, the goal type 128, the Google Fit weight sync 512.
 */
class PersonalDataFlags {
    companion object {
        @JvmStatic fun isUnitChanged(flags: Int): Boolean = (flags and 1) != 0
        @JvmStatic fun isWeightChanged(flags: Int): Boolean = (flags and 4) != 0
        @JvmStatic fun isTargetChanged(flags: Int): Boolean = (flags and 8) != 0

        // PersonalDataObserver's spellings: a changed unit redraws everything, then the weight and the target weight
        @JvmStatic fun isDefaultApplied(flags: Int): Boolean = isUnitChanged(flags)
        @JvmStatic fun isAge(flags: Int): Boolean = isWeightChanged(flags)
        @JvmStatic fun isGoalWeight(flags: Int): Boolean = isTargetChanged(flags)

        // the onboarding weight page's spellings (SwitchingObserver): a deleted weight record (WeightRepository
        // posts 0x14, weight changed + deleted), weights replaced by a Google Fit sync (512: judgement, the one
        // post that replaces stored weights wholesale), a changed unit
        @JvmStatic fun isDeletion(flags: Int): Boolean = (flags and 0x10) != 0
        @JvmStatic fun isReset(flags: Int): Boolean = (flags and 0x200) != 0
        @JvmStatic fun isUnitChange(flags: Int): Boolean = isUnitChanged(flags)
        // the second weight page's (FoodSearchSwitchObserver) spelling: a deleted weight record only
        @JvmStatic fun isDeleteAction(flags: Int): Boolean = isDeletion(flags)
    }

    /** The weight-dependent pages (plan, stage) refresh on any of the three, as the weight settings page does. */
    object Checks {
        @JvmStatic fun isFlagA(flags: Int): Boolean = isUnitChanged(flags)
        @JvmStatic fun isFlagB(flags: Int): Boolean = isWeightChanged(flags)
        @JvmStatic fun isFlagC(flags: Int): Boolean = isTargetChanged(flags)
    }
}
