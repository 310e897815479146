package app.util

import app.prefs.AppSettings
import app.ralvelor.getGenderLabel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/**
 * The gender picker's rows on the personal data page. Row n stands for the stored code n (PersonalDataRefresher:
 * 0 female, 1 male, 2 other), with the labels the stored gender is shown by (getGenderLabel).
 */
object ValueOptions {
    fun all(): List<String> {
        val context = FastingApp.instance
        return listOf(
            context.getString(R.string.string_1014),
            context.getString(R.string.male),
            context.getString(R.string.other)
        )
    }
}

/** The label of the stored gender, as the picker looks its row up. */
fun AppSettings.selectedOption(): String = getGenderLabel()
