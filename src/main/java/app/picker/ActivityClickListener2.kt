/*
 * Sends a click to one of several targets, chosen by kind. Kind 0 reads the weight field in the
 * dialog's current unit and shows an error if the value is rejected. Otherwise it saves the value
 * as the target weight through the pending task's activity, refreshes that activity's weight
 * display and closes the dialog. The other kinds open the search screen, finish an activity,
 * toggle a selection, dismiss a dialog, or hand the view to a result handler.
 */
package app.picker

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.DietNotHaveFragment
import app.guide.UrgeToSnackFragment
import app.model.WeightUnit
import app.dialog.BatteryTipFragment as PopupDialog
import app.picker.WeightResultHandler as LoadHandler
import app.prefs.WeightRepository
import app.text.StringDecoder
import app.util2.InputUtils
import app.util2.logMessage
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity

/**
 * 通用 OnClickListener 适配器：主构造接收两个参数。
 * kind 决定路由，共享代码逻辑。
 */
class ActivityClickListener2(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val self = target as UnitInputDialog
                // The field is parsed as KG only when unitMode equals the KG value; any other mode
                // is read as LB.
                self.initialValue = InputUtils.parseWeight(
                    self.valueInput,
                    if (self.unitMode != WeightUnit.KG.value) WeightUnit.LB else WeightUnit.KG
                )
                // A rejected weight leaves the dialog open with the error text showing, and focus
                // returns to the field only while the fragment is attached.
                if (!InputUtils.isValidWeight(self.initialValue)) {
                    self.errorView.visibility = View.VISIBLE
                    self.errorView.text = self.getString(2131887530)
                    if (self.activity != null) {
                        InputUtils.focusAndSelectAll(self.valueInput)
                    }
                } else {
                    val passed = self.pendingTask
                    // With no pending task nothing is saved, but the dialog is still released and
                    // the error is hidden.
                    passed?.let {
                        val unit = self.unitMode
                        val w = self.initialValue
                        val prefs = WeightRepository.getInstance(it.activity)
                        // The stored unit is rebuilt from the dialog's integer unitMode, so the
                        // weight is saved in the same unit it was parsed in.
                        prefs.saveTargetWeight(w, WeightUnit.fromValue(unit))
                        it.activity.refreshWeight(null)
                    }
                    self.releaseHandler()
                    self.errorView.visibility = View.GONE
                }
            }
            1 -> {
                val context = target as FragmentActivity
                context.startActivity(Intent(context, ExploreSearchActivity::class.java))
                (StringDecoder.decode("", "")).logMessage(null)
            }
            2 -> {
                val self = target as CreateFastRecordDialogActivity
                self.finish()
            }
            3 -> {
                val self = target as DietNotHaveFragment
                // Both toggle branches assert the view is non-null and pass a fixed index: 10 here
                // and 1 for the snack screen.
                self.toggleSelection(view!!, 10)
            }
            4 -> {
                val self = target as UrgeToSnackFragment
                self.toggleSelection(view!!, 1)
            }
            5 -> {
                val self = target as PopupDialog
                self.dismiss()
            }
            else -> {
                // Every kind above 5 lands here, and the view is passed on as it is, possibly
                // null.
                val self = target as LoadHandler
                self.invoke(view)
            }
        }
    }
}
