package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

/** The app's string with this resource id. */
fun Int.getString2(): String = BaseViewModel.getString2(this)
