package app.ralvelor

import app.bmi.genderLabel
import app.constants.CategoryValues
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.R

// The stored gender (FastingPrefs.userGender: 1 male, 0 female, 2 the personal-data picker's third row, "other")
// as the personal-data page shows it after the gender picker (PersonalDataRefresher).

/** The label of the stored gender: the health report's names, and the picker's third row (app.util.ValueOptions). */
fun AppSettings.getGenderLabel(): String =
    if (userGender == CategoryValues.DEFAULT.value) appContext.getString(R.string.other) else genderLabel()

/** The icon of the stored gender: the gender page's icons, and the "other" answer's icon for the third row. */
fun AppSettings.getGenderIcon(): Int = when (userGender) {
    1 -> R.drawable.btn_man_normal
    0 -> R.drawable.btn_woman_normal
    CategoryValues.DEFAULT.value -> R.drawable.ic_head
    else -> 0
}
