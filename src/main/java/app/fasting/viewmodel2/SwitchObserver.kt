/*
 * Chooses its work by id. With id 0 it applies plan state events to a FastingSummaryViewModel.
 * With any other id it launches MineFragmentItemsCoroutine for a MineFragment in a scope from
 * CoroutineScopes.create().
 */
package app.fasting.viewmodel2

import androidx.lifecycle.Observer
import app.util2.FastingPlanSettings
import app.coroutine.CoroutineScopes
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragmentItemsCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class SwitchObserver(private val argument: Any, private val id: Int) : Observer<Any?> {


    override fun onChanged(o: Any?) {

        when (id) {


            0 -> {


                val snapshot = o as FastingPlanSettings
                // A planId of 2 clears isFasting and stops; 1 and 4 set ready; any other value
                // does nothing.
                when (snapshot.planId) {
                    1 -> {}
                    2 -> {

                        (argument as FastingSummaryViewModel).isFasting.value = false
                        return
                    }

                    4 -> {}
                    else -> return
                }
                (argument as FastingSummaryViewModel).ready = true

            }

            else -> {


                // The argument must be a MineFragment on this path, or the cast throws.
                CoroutineScopes.create().launch(block = MineFragmentItemsCoroutine(this.argument as MineFragment, null) as suspend CoroutineScope.() -> Unit)

            }
        }


    }
}
