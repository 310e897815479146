/*
 * Updates PersonalDataActivity's views when a personal-data flag value changes. Only the parts
 * whose flags are set are refreshed, or all of them when PersonalDataFlags reports that defaults
 * were applied.
 */
package app.selnozo

import androidx.lifecycle.Observer
import app.flags.PersonalDataFlags
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity

class PersonalDataObserver(private val owner: PersonalDataActivity) : Observer<Int?> {

    // the form the personal data page registers it in (one kind only)
    constructor(owner: PersonalDataActivity, kind: Int) : this(owner)

    override fun onChanged(pdFlags: Int?) {
        // The value is force-unwrapped, so a null emission throws. Bit 2 refreshes the displayed
        // first name.
        if ((pdFlags!! and 2) != 0 || PersonalDataFlags.isDefaultApplied(pdFlags)) {
            val nick = AppSettings.getInstance(owner).getFirstName()
            owner.binding?.displayName?.text = nick
        }
        if (PersonalDataFlags.isAge(pdFlags) || PersonalDataFlags.isDefaultApplied(pdFlags)) {
            owner.syncWeight(false)
        }
        if (PersonalDataFlags.isGoalWeight(pdFlags) || PersonalDataFlags.isDefaultApplied(pdFlags)) {
            owner.syncTargetWeight(false)
        }
        // Bit 0x20 is checked on its own and does not react to the defaults-applied case.
        if ((pdFlags and 0x20) != 0) {
            owner.updateNameText()
        }
    }
}
