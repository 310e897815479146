/*
 * Rebuilds the list section at viewModel.typeDaily from a paged response and does not check the
 * search keyword. Its sessions are appended to the cache behind dailyStore, which is kept only
 * when its size equals expectedSize. The section's items are rebuilt from the whole cache, and all
 * sections are passed to updateSections. Because PersonalListCallback writes to the same store,
 * the size check compares against whatever either callback left there last. onError and onStart do
 * nothing.
 */
package foodsearch

import app.callbacks3.ResultCallback2
import app.data.ExerciseLog
import app.data.SportBean
import app.model.DataItem
import app.model.DayViewModel
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.R

class PersonalListFallbackCallback(
    val expectedSize: Int,
    val owner: SportSearchViewModel,
    val items: ArrayList<DayViewModel>
) : ResultCallback2<Any?> {

    override fun onSuccess(result: Any?) {
        val result = result as ExerciseLog?
        val viewModel = owner
        val idx = viewModel.typeDaily
        val itemModel = viewModel.pickItemAt(idx, items)
        // With no section at typeDaily, the response is dropped without touching the cache.
        if (itemModel != null) {
            itemModel.title = AppUtils.getStringById(R.string.lk_reptile_keyboard)
            itemModel.items = ArrayList()
            // kind 2 marks this section, where PersonalListCallback uses 1 and the recent section
            // 0.
            itemModel.kind = 2
            val saved = viewModel.dailyStore.getData() as ArrayList<SportBean>?
            val saved2 = saved ?: ArrayList()
            // With expectedSize 8 and 8 cached, the new sessions follow the old ones; with any
            // other cached size, only the new sessions are kept.
            if (saved2.size != expectedSize) {
                saved2.clear()
            }
            val sessionList = result?.sessions
            if (sessionList != null) {
                saved2.addAll(sessionList)
            }
            viewModel.dailyStore.put(saved2)

            val savedSize = saved2.size
            // ratio is reported total minus cached size: 30 reported with 8 cached gives 22.
            val ratio = (result?.count ?: 0) - savedSize

            var idx2 = 0
            for (sport in saved2) {
                val itemModel2 = viewModel.createItem(
                    sport = sport,
                    position = idx2,
                    size = savedSize,
                    extra = ratio,
                    headerTitle = ""
                )
                itemModel.items?.add(itemModel2)
                idx2 += 1
            }

            // The section ends with exactly one extra row, a footer when rows were built or an
            // empty-state row when none were.
            if ((itemModel.items?.size ?: 0) > 0) {
                val footer = DataItem()
                footer.viewType = 1
                itemModel.items?.add(footer)
            } else {
                val empty = DataItem()
                empty.viewType = 2
                empty.icon = R.drawable.ic_empty_food
                empty.text = AppUtils.getStringById(R.string.empty_no_data)
                itemModel.items?.add(empty)
            }
            viewModel.updateSections(items)
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onStart() {
    }
}

// the list at index 2 (typeDaily = typeFavorite) is kept in the personal sports store, as PersonalListCallback keeps it
private val SportSearchViewModel.dailyStore get() = personalStore
