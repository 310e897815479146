package app.action

import android.content.Intent
import android.view.View
import app.databinding.WaterCardBinding2
import app.flow.HomeDailyFragment
import app.health.GoogleHealthHelper
import app.health.steps.ProviderHolder
import app.lambda.StepCardViewModel
import app.util2.DateUtils.CalendarHelper
import app.util2.launchSafelyFromFragment
import foodsearch.LazyDispatchFunction
import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity

/**
 * Holder of the steps-and-water card of the daily tab (water_card): steps on cardOne, water on
 * cardTwo, both for the day the daily tab shows.
 */
class FastingTimer(
    view: View,
    owner: HomeDailyFragment,
    model: StepCardViewModel,
    binding: WaterCardBinding2
) : BaseDateViewHolder<StepCardViewModel, WaterCardBinding2>(view, owner, model, binding) {

    /** Start of the shown day in millis. */
    @JvmField
    var timeA = -1L

    /** The shown day as yyyyMMdd. */
    @JvmField
    var timeB = -1L

    /** Whether the day changed with the last bind. */
    @JvmField
    var flag = false

    val currentValue: Long
        get() = timeB

    val pendingUpdate: Long
        get() = owner.selectedDate

    init {
        binding.lifecycleOwner = owner
    }

    /** Reloads the steps and water of [date]; the card follows the view model's state. */
    fun update(date: Long) {
        model.refreshStepCard(date, { LazyDispatchFunction(this, 6)() as Long }) { applyUpdate(date) }
    }

    fun applyUpdate(date: Long) {
        if (date == owner.selectedDate) {
            binding.invalidateAll()
        }
    }

    /** Switches the card between its two states and shows it again. */
    fun toggle() {
        model.status = !model.status
        update(owner.selectedDate)
    }

    companion object {
        /** A click on the water half ([water]) or on the steps half of the card. */
        @JvmStatic
        fun handleChoice(fragment: HomeDailyFragment, model: StepCardViewModel, water: Boolean, fromDialog: Boolean) {
            val context = fragment.activity ?: return
            if (water) {
                context.startActivity(Intent(context, WaterActivity::class.java))
            } else {
                showStepCard(fragment, model, fromDialog, true)
            }
        }

        /** Opens the steps page when steps can be read, otherwise asks for the permission. */
        @JvmStatic
        fun showStepCard(fragment: HomeDailyFragment, model: StepCardViewModel, fromDialog: Boolean, askPermission: Boolean) {
            val context = fragment.activity ?: return
            if (ProviderHolder.instance.isAvailable(context)) {
                StepDetailActivity.Launcher.start(StepDetailActivity.launcher, context, CalendarHelper.toCalendar(fragment.selectedDate, true).timeInMillis, 8)
            } else if (askPermission) {
                fragment.savedTimestamp = System.nanoTime()
                launchSafelyFromFragment(fragment) { activity ->
                    GoogleHealthHelper.requestPermissionsFlow(activity, fragment.permissionLauncher, true)
                }
            }
        }
    }
}
