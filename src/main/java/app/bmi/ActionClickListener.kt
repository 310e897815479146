/*
 * Routes a click to one of seven actions chosen by the constructor's type code, and casts target
 * to the class that code expects. Code 0 is a BMI holder's info dialog, 1 a birthday picker, 2 a
 * water dialog, 3 a weight dialog, 4 a HealthConnectDemoActivity, 5 a diet fragment, and any other
 * code a settings activity. A type paired with the wrong target throws ClassCastException at the
 * cast. Each branch ends the method when its work is done, so one action runs per click.
 */
package app.bmi

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.picker.BirthDayPickerDialog
import app.picker.HeightInputFragment
import app.picker.InputWaterCapacityDialog
import app.picker.SelectionResult
import app.picker.TitledFragment
import app.picker.WeightInputDialog
import app.text.StringDecoder
import app.guide.DietNotHaveFragment
import app.ralvelor.RalveLorListener
import app.util2.InputUtils
import app.health.WriteStepDataCoroutine
import app.prefs.AppSettings
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity
import kotlinx.coroutines.launch

class ActionClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Holds whichever input field a branch must hand to a helper; only branches 2 and 3 set
        // it.
        var editText: EditText? = null
        when (type) {
            0 -> {
                val holder = target as BmiViewHolder
                val ctx = holder.itemView.context

                // The dialog needs a fragment manager, so nothing is shown when the holder's view
                // sits in a context that is not a FragmentActivity.
                if (ctx is FragmentActivity) {
                    val activity = ctx
                    val body = activity.getString(2131887480)
                    val cancel = activity.getString(2131887977)
                    val frag = TitledFragment()
                    val args = Bundle()
                    // Two strings and two resource ids travel to the fragment as arguments under
                    // decoded keys; prepare() is called after the arguments are attached and
                    // before show().
                    args.putString(StringDecoder.decode("", ""), body)
                    args.putString(StringDecoder.decode("", ""), cancel)
                    args.putInt(StringDecoder.decode("", ""), 2131886117)
                    args.putInt(StringDecoder.decode("", ""), 2131887688)

                    frag.setArguments(args)
                    frag.prepare()
                    // DialogResultListener exists nowhere and no caller shows what it does with the answer: not set
                    // frag.onListener = DialogResultListener(activity, 0)
                    frag.show(activity.supportFragmentManager)
                }
                return
            }
            1 -> {
                target as BirthDayPickerDialog
                // A null picker yields index 0; the results go to the callback as month, day and
                // year in that order, followed by the dialog itself.
                val ys = SelectionResult(index = target.monthPicker?.value ?: 0, contents = target.monthValues)
                val ye = SelectionResult(index = target.dayPicker?.value ?: 0, contents = target.dayValues)
                val yr = SelectionResult(index = target.yearPicker?.value ?: 0, contents = target.yearValues)
                target.onDateSelected?.invoke(ys, ye, yr, target)
                return
            }
            2 -> {
                target as InputWaterCapacityDialog
                editText = target.inputField
                target.hideKeyboard(editText)
                return
            }
            3 -> {
                target as WeightInputDialog
                // saveValue runs before target.value is read and validated.
                target.saveValue()
                if (InputUtils.isValidWeight(target.value)) {
                    val entryWeight = target.value
                    // A valid value is forwarded as a Float with the dialog's unit and timestamp;
                    // a null value skips the listener but still releases the handler and hides the
                    // hint.
                    if (entryWeight != null) {
                        target.listener?.onEntrySaved(target.unit, target.timestamp, (entryWeight).toFloat())
                    }
                    target.releaseHandler()
                    target.hintView.visibility = View.GONE
                } else {
                    // On invalid input the hint shows an error text, and if the dialog exists the
                    // weight field is passed to InputUtils.focusAndSelectAll.
                    target.hintView.visibility = View.VISIBLE
                    target.hintView.text = target.getString(2131887530)
                    if (target.dialog != null) {
                        editText = target.valueInput
                        InputUtils.focusAndSelectAll(editText)
                    }
                }
                return
            }
            4 -> {
                target as HealthConnectDemoActivity
                // The write runs in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed before it finishes; the activity is passed as both
                // arguments.
                target.lifecycleScope.launch {
                    WriteStepDataCoroutine(target, target).write()
                }
                return
            }
            // view!! requires the click to deliver a non-null view, which toggleSelection receives
            // along with the constant 3.
            5 -> {
                (target as DietNotHaveFragment).toggleSelection(view!!, 3)
                return
            }
            else -> {
                // Every type code other than 0 to 5, negative codes included, lands here.
                target as RalveLorSettingActivity
                // The height dialog is prefilled with the stored weight unit and height(true), and
                // its result goes to a RalveLorListener bound to this activity.
                val unit = AppSettings.getInstance(target).weightUnit
                val v = AppSettings.get(target).height(true)
                val listener = RalveLorListener(target)

                val dialog = HeightInputFragment().apply {
                    this.unit = unit
                    this.heightCm = v
                    this.listener = listener
                }
                dialog.show(target.supportFragmentManager)
            }
        }
    }
}
