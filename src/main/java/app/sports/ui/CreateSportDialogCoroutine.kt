/*
 * Hides the soft keyboard, waits briefly, then builds an options sheet for the create-sport screen
 * and shows it through the activity's fragment manager. A failure while hiding the keyboard is
 * logged and reported, and the sheet still appears.
 */
package app.sports.ui

import android.os.Build
import android.text.TextUtils
import android.widget.EditText
import app.picker.BaseItemPickerFragment
import app.picker.OptionsFragment
// import app.ui.listeners2.FirstClickListener (see the first and fifth rows below)
import com.google.firebase.crashlytics.FirebaseCrashlytics
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
// import kotlin.text.q_2
import kotlinx.coroutines.delay

private suspend fun CreateSportActivity.showCreateSportDialog() {
    try {
        with(CreateSportActivity.LAUNCHER) {

            // Focus is read before hideKeyboardForFields runs, because the choice of delay depends
            // on focus at that moment.
            val isFocusOnEditText = window.currentFocus is EditText
            val beforeApi35_hide = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
            hideKeyboardForFields()
            // Waits 150 ms only when an EditText had focus and the SDK is 35 or higher; otherwise
            // it waits 10 ms.
            delay(if (isFocusOnEditText && beforeApi35_hide) 150 else 10)
        }
    } catch (e: Exception) {
        // Any exception from the block is printed and sent to Crashlytics, and execution then
        // falls through to show the sheet.
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e);
    }
    with(CreateSportActivity.LAUNCHER) {

        val options = OptionsFragment()
        options.useFullScreenTheme()
        // unreachable (nothing calls this function; the first and fifth rows' actions exist nowhere):
        // options.onFirstClick = FirstClickListener(this@showCreateSportDialog, 1)
        options.onSecondClick = CreateSportSheetAction(this@showCreateSportDialog)
        options.onThirdClick = BottomSheetDismissAction()
        options.onFourthClick = ClearIconAction(this@showCreateSportDialog)
        // options.onFifthClick = q_2(this@showCreateSportDialog, 1)
        val model = viewModel
        // Visible only when a view model exists and its sportType differs from
        // BaseItemPickerFragment.defaultKey; a null model hides it.
        options.visible = model != null && !TextUtils.equals(model.sportType.value, BaseItemPickerFragment.defaultKey)
        options.show(supportFragmentManager)
    }
}
