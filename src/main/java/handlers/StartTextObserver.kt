package handlers

import app.handlers.ActionHandler
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2

/**
 * The fasting page's start-text observer (kind 4): the label itself is bound to the text; a new start
 * refreshes the history strip, as ActionHandler's kind 4 does.
 */
class StartTextObserver(private val fragment: FastsFragment2, private val kind: Int) : (String?) -> Unit {

    override fun invoke(text: String?) {
        ActionHandler(fragment, kind).invoke(text)
    }
}
