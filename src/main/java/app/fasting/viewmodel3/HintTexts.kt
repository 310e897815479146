package app.fasting.viewmodel3

import android.text.SpannableString
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

/** The goal-hints page's text [id] formatted with [arg], in upper case (FastingHintsViewModel's default goal). */
fun SavedStateKeys.getUpperCaseString(id: Int, arg: String): SpannableString =
    SpannableString(BaseViewModel.getFormattedString(id, arg).uppercase())
