package app.fasting.model

import app.constants.CategoryValues

/**
 * The gender answer of the guide's gender page (FastingPrefs.userGender) under the names the goal-hints page
 * (FastingHintsViewModel, shown right after the gender page) compares it by: one picture set for each answer and
 * a mix of both for a skipped answer (LATE = the skip value 2).
 */
object FastingStage {
    @JvmField val EARLY = CategoryValues.FIRST
    @JvmField val MIDDLE = CategoryValues.OTHER
    @JvmField val LATE = CategoryValues.DEFAULT
}
