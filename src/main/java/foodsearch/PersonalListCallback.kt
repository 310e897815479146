/*
 * Rebuilds the personal sports section of the sport-search list from a paged response, but only
 * while no search keyword is entered. It finds the section at owner.typeFavorite, and appends the
 * response's sessions to the list in owner.personalStore. It then rebuilds the section's items
 * from the whole cached list and passes every section to owner.updateSections. The cache is kept
 * only when its size equals expectedSize. The section always ends with either a footer row or an
 * empty-state row. onError and onStart do nothing.
 */
package foodsearch

import android.text.TextUtils
import app.callbacks3.ResultCallback2
import app.data.ExerciseLog
import app.data.SportBean
import app.model.DataItem
import app.model.DayViewModel
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.R

class PersonalListCallback(
    val expectedSize: Int,
    val owner: SportSearchViewModel,
    val items: ArrayList<DayViewModel>
) : ResultCallback2<Any?> {

    override fun onSuccess(result: Any?) {
        val result = result as ExerciseLog?
        val viewModel = owner
        // While the keyword is non-empty, the whole response is discarded, including its sessions,
        // so they are neither cached nor shown.
        if (!TextUtils.isEmpty(viewModel.searchKeyword.value)) {
            return
        }
        val idx = owner.typeFavorite
        val model = owner.pickItemAt(idx, items)
        // If pickItemAt returns null, nothing is cached or updated.
        if (model != null) {
            model.title = AppUtils.getStringById(R.string.home_list_title_personal)
            model.items = ArrayList()
            model.kind = 1
            val saved = owner.personalStore.getData() as ArrayList<SportBean>?
            val saved2 = saved ?: ArrayList()
            // A cache of 10 records with expectedSize 10 gets the page appended; a cache of 12 is
            // cleared first, so the list restarts from this response.
            if (saved2.size != expectedSize) {
                saved2.clear()
            }
            val sessionList = result?.sessions
            if (sessionList != null) {
                saved2.addAll(sessionList)
            }
            viewModel.personalStore.put(saved2)

            val savedSize = saved2.size
            // extra is the server's count less the cached size: a count of 40 with 25 cached gives
            // 15.
            val extra = (result?.count ?: 0) - savedSize

            var idx2 = 0
            for (sport in saved2) {
                val itemModel2 = owner.createItem(
                    sport = sport,
                    position = idx2,
                    size = savedSize,
                    extra = extra,
                    headerTitle = ""
                )
                model.items?.add(itemModel2)
                idx2 += 1
            }

            // Once rows exist, a footer with viewType 1 is added; otherwise a single empty-state
            // row with viewType 2 uses the empty icon and the no-data text.
            if ((model.items?.size ?: 0) > 0) {
                val item = DataItem()
                item.viewType = 1
                model.items?.add(item)
            } else {
                val item = DataItem()
                item.viewType = 2
                item.icon = R.drawable.ic_empty_food
                item.text = AppUtils.getStringById(R.string.empty_no_data)
                model.items?.add(item)
            }
            owner.updateSections(items)
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onStart() {
    }
}
