/*
 * A click listener that routes a tap to one of six actions, chosen by the kind fixed at
 * construction. These actions are: adding a weight through WeightAddAction, opening the
 * notification debug screen, running an info dialog's primary action, logging and closing the
 * result screen, toggling a motivation item, and selecting a progress position. Several branches
 * log through AnalyticsEvents before they act. The target's runtime type must match the kind, and
 * kinds 0, 4 and the fallback also need a non-null clicked view.
 */
package app.ui

import app.bundle.BundleFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.analytics3.AnalyticsEvents
import app.guide.MotivatesFragment
import app.guide.ProgressFragment
import app.picker.InfoDialogFragment
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity

class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val obj = target
        when (kind) {
            0 -> {
                (obj as WeightAddAction).invoke(view)
                return
            }
            1 -> {
                val flag: Int = DebugActivity.NO_VALUE
                val context: Context = obj as DebugActivity
                context.startActivity(
                    Intent(
                        context,
                        NotificationDebugActivity::class.java
                    )
                )
                return
            }
            2 -> {
                val item: String = StringDecoder.decode("", "")
                val applicationContext: Context =
                    FastingApp.AppHolder.getInstance().applicationContext
                AnalyticsEvents.logItemWithSuffix(
                    applicationContext,
                    BundleFactory.create("", "", applicationContext, "", ""),
                    item
                )
                val dialog: InfoDialogFragment = obj as InfoDialogFragment
                val action = dialog.onPrimaryAction
                // The primary action is optional; when it is null, the dialog still closes.
                action?.invoke()
                // The dialog is closed only after its action has run, so the action still sees an
                // open dialog.
                dialog.close()
                return
            }
            3 -> {
                val companion: ResultActivity.Companion = ResultActivity.Companion
                val setItem: String = StringDecoder.decode("", "")
                val activity: Activity = obj as ResultActivity
                AnalyticsEvents.logItemWithSuffix(
                    activity,
                    StringDecoder.decode("", ""),
                    "click_$setItem"
                )
                activity.finish()
                return
            }
            4 -> {
                // The non-null assertion throws NullPointerException if the click arrives without
                // a view.
                val clicked: View = view!!
                (obj as MotivatesFragment).toggleMotivate(clicked, 0)
                return
            }
            else -> {
                // The view is asserted non-null only as a guard; selectPosition(1) itself does not
                // receive it.
                view!!
                (obj as ProgressFragment).selectPosition(1)
                return
            }
        }
    }
}
