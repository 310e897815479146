package actions

import app.handlers.ClickDispatcher
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment

/**
 * The custom-plan page's start-text observer (kind 3): the label is bound to the text; a new start
 * refreshes the history strip, as ClickDispatcher's kind 3 does.
 */
class ActionHandler(private val fragment: FastsFragment, private val kind: Int) : (String?) -> Unit {

    override fun invoke(text: String?) {
        ClickDispatcher(fragment, kind).invoke(text)
    }
}
