package app.ui

import valtaria.weightloss.fastingtracker.yazio.page.MainActivity

/** Answers of the Me tab panel's dialogs; [kind] selects the action run on [target]. */
class CardDialogCallback(val target: Any, val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (kind) {
            // the sign-out confirm (ProviderCallback 0): sign out through the main screen's AuthManager, as the
            // account sheet's own sign-out (app.picker.ActionDispatcher 0) does
            0 -> ((target as MinePanelHolder).getHostActivity() as? MainActivity)?.authManager?.signOut2()
        }
        return Unit
    }
}
