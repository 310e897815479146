/*
 * A click listener that runs one of several screen actions, chosen by the kind fixed at
 * construction. Kind 0 loads the stored weight asynchronously through WeightRepository and hands
 * the result to WeightDialogAction, which opens the height and weight dialog. Kind 2 logs two
 * analytics events and then closes the lucky-draw guide screen. Every other kind opens a
 * ValuePickerFragment on the personal data screen, preselected with the option currently saved in
 * AppSettings, and routes the chosen value to PersonalDataRefresher. The target must match the
 * kind, or the cast in that branch throws.
 */
package app.ui

import app.bundle.BundleFactory
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.analytics3.AnalyticsEvents
import app.analytics3.FastingEventTracker
import app.prefs.AppSettings
import app.ralvelor.PersonalDataRefresher
import app.prefs.WeightRepository
import app.picker.ValuePickerFragment
import app.text.StringDecoder
import app.util.ValueOptions
import app.util.selectedOption
import com.google.android.material.datepicker.MaterialDatePicker
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity

class ClickDispatcher2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val i = 1
        val obj = target
        when (kind) {
            0 -> {
                val holder: BaseMineViewHolder = obj as BaseMineViewHolder
                // The host activity is read a second time and null-checked again, so no weight
                // load starts for a holder that is no longer attached.
                if (holder.getHostActivity() != null) {
                    val activity: FragmentActivity? = holder.getHostActivity()
                    if (activity != null) {
                        // The load reports back through the WeightDialogAction callback, which
                        // checks again that the holder is attached before showing anything.
                        WeightRepository.loadWeight(
                            WeightRepository.getInstance(activity),
                            WeightDialogAction(holder, activity)
                        )
                    }
                }
                return
            }
            /* unreachable merged case (no caller constructs kind 1; it is MaterialDatePicker's own header-toggle click,
               which the real library sets up itself, on its private fields)
            1 -> {
                val picker = obj as MaterialDatePicker<*>
                picker.Z0.setEnabled(picker.e0().f0())
                picker.X0.toggle()
                picker.M0 = if (picker.M0 == 1) 0 else i
                picker.i0(picker.X0)
                picker.h0()
                return
            }
            */
            2 -> {
                val itemId: String = StringDecoder.decode("", "")
                val activity: Activity = obj as GuideLuckyDrawActivity
                val applicationContext: Context =
                    FastingApp.AppHolder.getInstance().applicationContext
                // The event is logged with the application context from FastingApp, so it does not
                // depend on the activity being finished next.
                AnalyticsEvents.logItemWithSuffix(
                    applicationContext,
                    BundleFactory.create("", "", applicationContext, "", ""),
                    itemId
                )
                // The close event carries the fixed code 7, and it is logged before finish() is
                // called.
                FastingEventTracker.logCloseEvent(
                    activity,
                    StringDecoder.decode("", ""),
                    7
                )
                activity.finish()
                return
            }
            else -> {
                // val flag: Int = PersonalDataActivity.DEFAULT_FLAG (a companion read; unused)
                val activity: PersonalDataActivity =
                    obj as PersonalDataActivity
                val supportFragmentManager: FragmentManager =
                    activity.supportFragmentManager
                val string: String = activity.getString(R.string.s_200)
                val picker: ValuePickerFragment =
                    ValuePickerFragment(supportFragmentManager, string)
                val list: List<String> =
                    ValueOptions.all()
                // This is a linear search for the position of the saved option. For example, with
                // the list [a, b, c] and "b" saved, the index ends at 1, and a value that is not
                // in the list leaves -1.
                val iterator: Iterator<*> = list.iterator()
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    // AppSettings is queried again on each pass, so the comparison always uses the
                    // currently saved option.
                    if ((iterator.next() as String == AppSettings.getInstance(activity).selectedOption())
                    ) {
                        break
                    }
                    index++
                }
                // The listener and values are all set before show(), so the picker has its data
                // when it first draws.
                picker.onValueChanged = PersonalDataRefresher(activity)
                picker.displayedValues = list.toTypedArray()
                // This can be -1 when nothing matched, and the picker receives that value
                // unchanged.
                picker.selectedIndex = index
                picker.show(picker.manager)
                return
            }
        }
    }
}
