package valtaria.weightloss.fastingtracker.yazio.page.mine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Mine tab's event (SwitchObserver): the card list is posted again so every card is drawn anew. */
class MineFragmentItemsCoroutine(private val fragment: MineFragment, private val unused: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            val items = fragment.viewModel?.menuItems ?: return@withContext
            items.value = items.value
        }
    }
}
