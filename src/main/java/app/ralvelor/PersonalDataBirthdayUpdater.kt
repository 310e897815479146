/*
 * Builds a birthday timestamp from three picker selections, saves it, refreshes the birthday text
 * and then releases the dialog.
 */
package app.ralvelor

import app.prefs.AppSettings
import app.picker.BaseDialogFragment
import app.picker.SelectionResult
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity
import app.util2.DateUtils.CalendarHelper

class PersonalDataBirthdayUpdater(private val activity: PersonalDataActivity) : Function4<SelectionResult?, SelectionResult, SelectionResult, BaseDialogFragment,Unit> {

    override fun invoke(
        p1: SelectionResult?,
        p2: SelectionResult,
        p3: SelectionResult,
        p4: BaseDialogFragment
    ) {
        // Day and year are parsed from the selected entry's text, e.g. year contents
        // ["1990","1991"] with index 1 gives 1991; missing contents fall back to 1 and 2000, while
        // non-numeric text throws. Month is the raw index of p1, or 0 when p1 is null.
        val days = p2.contents?.get(p2.index)?.toInt() ?: 1
        val month = p1?.index ?: 0
        val year = p3.contents?.get(p3.index)?.toInt() ?: 2000

        val timestamp = CalendarHelper.timestampFromDate(year, month, days)
        AppSettings.getInstance(activity).setBirthday(timestamp, true)

        activity.updateBirthdayText()
        p4.releaseHandler()
    }
}
