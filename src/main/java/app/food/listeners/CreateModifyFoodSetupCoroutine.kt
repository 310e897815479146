/*
 * Suspends briefly around a keyboard toggle, then builds and shows an options fragment in the
 * activity's fragment manager. Each of its five click slots is bound to a handler that receives
 * this activity, except the third, which gets DismissClick. Its visible flag depends on the
 * current entry name.
 */
package app.food.listeners

import android.os.Build
import android.text.TextUtils
import app.picker.BaseItemPickerFragment
import app.picker.OptionsFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import kotlinx.coroutines.delay

/**
 * 延迟后显示选项页面
 */
suspend fun CreateModifyFoodActivity.setupCoroutine() {
    try {
        // Focus is read before toggleKeyboard runs, so the wait reflects the state the user left.
        val hasFocusedEditText = getFocusedEditText() != null
        val isAndroid15Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
        toggleKeyboard()
        
        val delayTime = when {
            // For example, a focused field on API 35 or later waits 150 ms; any other case waits
            // 10 ms.
            hasFocusedEditText && isAndroid15Plus -> 150L
            else -> 10L
        }
        
        delay(delayTime)
    } catch (ignored: Exception) {
        // Errors in the keyboard step or the delay are recorded and swallowed, so the fragment is
        // still shown.
        ignored.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(ignored)
    }
    
    // 显示选项页面
    OptionsFragment().apply {
        useFullScreenTheme()
        onFirstClick = SaveFoodClick(this@setupCoroutine)
        onSecondClick = ShowOptionsDialog(this@setupCoroutine)
        onThirdClick = DismissClick()
        onFifthClick = SubmitFoodClick(this@setupCoroutine)
        onFourthClick = ResetStateClick(this@setupCoroutine)
        // True only when entryName differs from defaultLabel; false when there is no view model.
        visible = viewModel?.let {
            !TextUtils.equals(it.entryName.value, BaseItemPickerFragment.defaultLabel)
        } ?: false
        show(supportFragmentManager)
    }
}
