package users

import app.fasting.prefs.FastingPrefs
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/**
 * SpannableMessageViewModel.isNewUser (kind 1, its only caller): true while the new-user flow has not been finished,
 * i.e. FastingPrefs.newUserGuided ("pi_new_user_guide") is still unset; the discount pages that end that flow set it.
 */
class NewUserSupplier(private val kind: Int) : () -> Any {
    override fun invoke(): Any = !FastingPrefs.getInstance(FastingApp.getInstance()).newUserGuided
}
