/*
 * Checks, inside a coroutine, whether the number typed on the food detail page differs from the
 * value it is compared with and, if so, flags the view model for a refresh.
 */
package foodsearch

import android.text.TextUtils
import app.callbacks3.ScopedDataStore
import app.util2.formatFloatWithPrecision
import foodsearch.FoodDetailViewModel as FoodDetailVm
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SetChangeInputNumJob(
    private val input: CharSequence,
    private val viewModel: FoodDetailVm
) : suspend (CoroutineScope) -> Unit {
    // the food detail page's text watcher runs it as a coroutine (on the IO dispatcher)
    constructor(input: CharSequence, viewModel: FoodDetailVm, completion: Continuation<*>?) : this(input, viewModel)

    /**
     * Ignores the scope and runs the check synchronously in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run(){
        try {
            val inputStr = input.toString()
            val food = ScopedDataStore.getData(viewModel.getFoodRepo()) ?: return
            val portionList = food.nutrients ?: return
            val str = viewModel.getPortionIndex().let {
                // An index inside the portion list compares against that portion's amount
                // formatted with precision 5; an index of 3 with two portions falls back to the
                // raw portion input.
                if (it in portionList.indices) {
                    val amount = portionList[it].amount
                    amount.formatFloatWithPrecision(5)
                } else {
                    viewModel.portionInput.value
                }
            }
            val noChanged = TextUtils.equals(inputStr, str)
            if (!noChanged) {
                // Only ever sets the flag; a matching value never clears an earlier refresh
                // request.
                viewModel.shouldRefresh = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
