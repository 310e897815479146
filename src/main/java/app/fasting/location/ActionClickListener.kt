/*
 * Routes a click to one of several screens: the integer kind picks both the type that target is
 * cast to and the action run on it. Kind 0 serves the permission prompt's primary button, which
 * either opens settings through the prompt's launcher or reports success at once. The other kinds
 * call one method, or a short sequence of methods, on a dialog, fragment or activity. If a kind is
 * paired with a target of another type, the cast throws ClassCastException at click time, and any
 * kind above 5 is treated as a StartEndReminderActivity.
 */
package app.fasting.location

import android.content.Intent
import android.net.Uri
import android.view.View
import app.text.StringDecoder
import app.util2.LogPrinter
import app.prefs.AppSettings
import app.guide.OtherAppFragment
import app.guide.PlanSelectionFragment
import app.picker.ValueFragment
import ui.dialog.ImageDeleteDialog
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.StartEndReminderActivity
import app.log.logCommon

class ActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val applicationContext = FastingApp.instance().applicationContext
                // The same preference makes PermissionPromptFragment relabel this button, so the
                // label and the action stay in step.
                val shouldOpenSettings = AppSettings.getInstance(applicationContext).shouldOpenLocationSettings
                val fragment = target as PermissionPromptFragment
                if (shouldOpenSettings) {
                    LogPrinter.log("", "", "msg", "LogPrinter", "tag")
                    logCommon(StringDecoder.decode("", ""))
                    // runCatching catches a failed launch of the intent that carries this app's
                    // package URI; the fallback launches an intent without that URI, and an
                    // exception from the fallback is not caught.
                    kotlin.runCatching {
                        fragment.settingsLauncher.launch(Intent(StringDecoder.decode("", ""), Uri.parse("package:" + v.context.packageName)))
                    }.onFailure {
                        // Retry with a plain intent if the first launch fails
                        fragment.settingsLauncher.launch(Intent(StringDecoder.decode("", "")))
                    }
                } else {
                    LogPrinter.log("", "", "msg", "LogPrinter", "tag")
                    logCommon(StringDecoder.decode("", ""))
                    // Reports true through onResult and then dismisses the prompt.
                    fragment.finishWithResult(true)
                }
            }
            1 -> (target as ImageDeleteDialog).run {
                // The index stored on the listener is passed to takePhoto before the dialog is
                // dismissed.
                imageRemoveListener.activity.takePhoto(imageRemoveListener.index)
                dismiss()
            }
            2 -> (target as ValueFragment).run {
                onFirstAction?.invoke()
                // The callback runs before releaseHandler here, while kind 2 in
                // IndexedClickListener releases first.
                releaseHandler()
            }
            3 -> (target as FoodSearchActivity).run {
                hideFooter()
                hideKeyboard()
                // requestCode 1 identifies this launch when the created-food result comes back.
                CreateModifyFoodActivity.start(this, false, requestCode = 1)
            }
            4 -> (target as PlanSelectionFragment).selectItem(4)
            5 -> (target as OtherAppFragment).selectPosition(6)
            else -> (target as StartEndReminderActivity).finish()
        }
    }
}
