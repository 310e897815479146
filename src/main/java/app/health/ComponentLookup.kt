/*
 * Runs one of seven lookups or actions against an untyped receiver, chosen by id, and returns the
 * result as a no-argument function value. Each branch casts receiver to the type it needs, so a
 * receiver of another type throws ClassCastException.
 */
package app.health

import android.view.View
import android.widget.TextView
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.iap.IapRecoverPurchase
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity
import valtaria.weightloss.fastingtracker.yazio.page.daily.calendar.DailyFastingCalendarView
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.DrinkReminderActivity

class ComponentLookup(
	val receiver: Any,
	val id: Int,
) : () -> Any? {

	override fun invoke(): Any? = when (id) {
		0 -> {
			val textView: TextView = (receiver as HealthConnectDemoActivity).findViewById(2131365088)
			textView
		}
		1 -> {
			val purchase = IapRecoverPurchase()
			(receiver as PremiumActivity).lifecycle.addObserver(purchase)
			purchase
		}
		2 -> {
			(receiver as CalorieBudgetEditActivity).hideKeyboard()
		}
		3 -> {
			val dimension = (receiver as DailyFastingCalendarView).resources.getDimension(2131165722)
			dimension
		}
		4 -> {
			(receiver as CreateModifyFoodActivity).hideKeyboard2()
			StringDecoder.decode("", "")
			Unit
		}
		5 -> {
			val view: View = (receiver as DrinkReminderActivity).findViewById(2131365441)
			view
		}
		else -> {
			// Any id outside 0 to 5, negatives included, falls here and returns doDisturbFromHour
			// from FastingPrefs.
			val hour = FastingPrefs.getInstance((receiver as AppSettings).appContext).doDisturbFromHour
			hour
		}
	}
}
