package app.handlers

import android.app.Activity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import app.databinding.FormScreenBinding2
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity

// The food form's floating panel under the names CreateFoodClickListener 2 opens it by: the card that
// hideFloatingPanel closes and the icon whose animation it reverses.
val FormScreenBinding2.noteLayout get() = summaryCard
val FormScreenBinding2.panelContent get() = infoIcon

// the in-animation of the panel's icon (the food search popup's, kept at its end; fadeOutAnim plays it back)
val CreateModifyFoodActivity.showAnimation: Animation
    get() = AnimationUtils.loadAnimation(this, R.anim.daily_calendar_week_in).apply { fillAfter = true }

fun AppUtils.showSoftInput(activity: Activity, input: EditText) = AppUtils.AppHelper.showKeyboard(input)
