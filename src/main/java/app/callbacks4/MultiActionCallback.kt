/*
 * Handles two callbacks, choosing by `kind`, with the meaning of target, context and extra
 * depending on it. Kind 0 sends a feedback message for an in-app purchase from a FragmentActivity,
 * tagged by source. Any other kind writes one day's computed calorie total into every meal entry.
 * It then starts FillDayIntakeValue on the IO dispatcher, which gets the entries, the cache and a
 * callback that wraps the original callback with the entries. Every call returns Unit.
 */
package app.callbacks4

import androidx.fragment.app.FragmentActivity
import app.callbacks2.ConstantProvider
import app.callbacks3.ResultCallback2
import kotlinx.coroutines.Dispatchers
import app.data.MealItem
import app.feedback.FeedbackListener
import app.foodmodel.DayCalorieCache
import app.foodmodel.FillDayIntakeValue
import app.foodmodel.ListForwardCallback
import calorie.DailyCalorieTracker
import feedback.FeedbackInfo
import valtaria.weightloss.fastingtracker.yazio.iap.IapRecoverPurchase
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class MultiActionCallback(
    val target: Any,
    val context: Any,
    val extra: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(s: Any?): Any? {
        when (this.kind) {
            0 -> {
                // A null message is sent as an empty string.
                val message: String = s as String? ?: ""
                val purchase: IapRecoverPurchase = this.target as IapRecoverPurchase
                val source: String = this.extra as String
                val activity: FragmentActivity = this.context as FragmentActivity
                // The tag is the source with the prefix "iap_" added, so a source of "restore"
                // gives "iap_restore".
                val tag: String ="iap_" + source
                val feedbackListener: FeedbackListener = FeedbackListener(tag)
                val endCallback: ConstantProvider = ConstantProvider(1)
                feedbackListener.sendFeedback(
                    activity,
                    FeedbackInfo(
                        ArrayList(),
                        activity,
                        feedbackListener,
                        message,
                        "",
                        endCallback::invoke,
                    ),
                )
            }
            else -> {
                val day: DailyCalorieTracker = s as DailyCalorieTracker
                // The total is computed once with the argument false and reused for all entries.
                val calories: Double = day.computeDayCalories(false)
                val entries: ArrayList<MealItem> = this.target as ArrayList<MealItem>
                var index = 0
                while (true) {
                    if (index >= entries.size) break
                    // Every entry gets the same Float value, so a total of 1834.5 sets each amount
                    // to 1834.5f. An empty list skips the loop, but the fill coroutine still
                    // launches.
                    entries[index].amount = calories.toFloat()
                    index++
                }
                val originalCallback: ResultCallback2<List<MealItem>> = this.extra as ResultCallback2<List<MealItem>>
                val cache: DayCalorieCache<Any> = this.context as DayCalorieCache<Any>
                // A new IO scope is made for each call. The entries passed to the coroutine are
                // the ones just updated, and the same list goes to ListForwardCallback.
                CoroutineScope(Dispatchers.IO).launch(block = FillDayIntakeValue(entries, cache, ListForwardCallback(originalCallback, entries)) as suspend CoroutineScope.() -> Unit)
            }
        }
        return Unit
    }
}
