package app.fasting

/**
 * The diet the user picks in the guide's diet list (GuideListViewModel, DietSelectionFragment) or on the
 * calorie budget page. Its name is kept in FastingPrefs.userDietType; an empty or unknown name is [DEFAULT].
 * [titleRes] is the title the diet list shows for it (the list's rows are in this order).
 *
 * Each diet splits the day's calories into carbohydrate, protein and fat shares (in percent): the daily
 * nutrition card, the calorie plan page and the weight breakdown turn them into gram goals. Those shares were
 * the enum's constructor arguments and are not in the sources (no file gives them), so reading one stops
 * there with [SharesMissingException] (README, jobs that stop).
 */
enum class DietPlan(@JvmField val titleRes: Int) {
    FIRST_CHOICE(2131886247),
    SECOND_CHOICE(2131886494),
    THIRD_CHOICE(2131887024),
    FOURTH_CHOICE(2131886493),
    FIFTH_CHOICE(2131886496),
    SIXTH_CHOICE(2131886503),
    SEVENTH_CHOICE(2131886502),
    EIGHTH_CHOICE(2131886495),
    NINTH_CHOICE(2131886492),
    TENTH_CHOICE(2131886497),
    ELEVENTH_CHOICE(2131887615);

    class SharesMissingException(plan: DietPlan) :
        IllegalStateException("the macro shares of diet ${plan.name} are not in the sources")

    val carbs: Float get() = throw SharesMissingException(this)
    val protein: Float get() = throw SharesMissingException(this)
    val fat: Float get() = throw SharesMissingException(this)

    // the same shares under the names the calorie callers read them by
    val carbsPercent: Float get() = carbs
    val proteinPercent: Float get() = protein
    val fatPercent: Float get() = fat
    val carbsRatio: Float get() = carbs
    val proteinRatio: Float get() = protein
    val fatRatio: Float get() = fat

    companion object {
        /** The diet of a user who has not picked one (the list's first). */
        @JvmField val DEFAULT = FIRST_CHOICE

        // the calorie budget page's list (WeightViewModel.planTypes) names the eleven diets in this order
        @JvmField val EIGHT_HOURS = FIRST_CHOICE
        @JvmField val TEN_HOURS = SECOND_CHOICE
        @JvmField val TWELVE_HOURS = THIRD_CHOICE
        @JvmField val FOURTEEN_HOURS = FOURTH_CHOICE
        @JvmField val SIXTEEN_HOURS = FIFTH_CHOICE
        @JvmField val SIXTEEN_EIGHT = SIXTH_CHOICE
        @JvmField val TWENTY_HOURS = SEVENTH_CHOICE
        @JvmField val SIXTEEN_EIGHT_SCHEDULE = EIGHTH_CHOICE
        @JvmField val EAT_ONLY_BETWEEN = NINTH_CHOICE
        @JvmField val TWENTY_FOUR_HOURS = TENTH_CHOICE
        @JvmField val THIRTEEN_HOURS = ELEVENTH_CHOICE

        /** The diet stored under [name]; [DEFAULT] for an empty or unknown name. */
        @JvmStatic
        fun fromValue(name: String?): DietPlan = entries.firstOrNull { it.name == name } ?: DEFAULT
        @JvmStatic fun fromName(name: String?): DietPlan = fromValue(name)
        @JvmStatic fun parse(name: String?): DietPlan = fromValue(name)

        /** The diet's title. */
        @JvmStatic fun labelRes(plan: DietPlan): Int = plan.titleRes
        @JvmStatic fun labelId(plan: DietPlan): Int = plan.titleRes
        @JvmStatic fun getTitleRes(plan: DietPlan): Int = plan.titleRes
        @JvmStatic fun titleRes(plan: DietPlan): Int = plan.titleRes
    }
}
