package app.water

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity

/**
 * The job the water settings page starts on the IO dispatcher from its row 0x7f0a04df (app.ui.click.ClickHandler
 * kind 7), with the page. The first commit names only this class: what the job does is in no file of the sources, so
 * the tap stops here (README, jobs that stop).
 */
class WaterSettingCoroutine(
    val activity: WaterSettingActivity,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    class ActionMissingException : IllegalStateException("the water settings row's job is not in the sources")

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        throw ActionMissingException()
    }
}
