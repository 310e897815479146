/*
 * Rebuilds the first section of a sport-search list, the recently logged records, after a paged
 * request succeeds. onSuccess reads the result as an ExerciseLog and appends its sessions to the
 * list cached in owner.store under recentListKey. It then rebuilds the section's recentItems from
 * that whole cached list through owner.createItem and passes the full items list to
 * owner.updateSections. The cache is kept only when its size equals expectedSize, so a request
 * that continues from the count already shown appends a page, and any other count starts the list
 * over. onError and onStart do nothing.
 */
package foodsearch

import app.callbacks3.ResultCallback2
import app.data.ExerciseLog
import app.data.SportBean
import app.model.DataItem
import app.model.DayViewModel
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.R

class AllRecentCallback(
    val expectedSize: Int,
    val owner: SportSearchViewModel,
    val items: ArrayList<DayViewModel>
) : ResultCallback2<Any?> {

    override fun onSuccess(result: Any?) {
        val result = result as ExerciseLog?
        val itemModel = owner.pickItemAt(0, items)
        // If pickItemAt finds no section at index 0, the response is dropped: nothing is cached
        // and no update is sent.
        if (itemModel != null) {
            itemModel.title = AppUtils.getStringById(R.string.description_recently_logged_records)
            itemModel.recentItems = ArrayList()
            itemModel.kind = 0
            val saved = owner.store.getData(owner.recentListKey) as ArrayList<SportBean>?
            val saved2 = saved ?: ArrayList()
            // With expectedSize 20, a cache of 20 records gets the new page added after it, while
            // a cache of 15 is emptied so only the new sessions remain.
            if (saved2.size != expectedSize) {
                saved2.clear()
            }
            val sessionList = result?.sessions
            if (sessionList != null) {
                saved2.addAll(sessionList)
            }
            owner.store.put(saved2, owner.recentListKey)

            val savedSize = saved2.size
            // extra is the total the server reports minus what is cached, so a count of 50 with 30
            // cached gives 20; a null result gives a count of 0 and a negative value.
            val extra = (result?.count ?: 0) - savedSize

            var idx = 0
            for (sport in saved2) {
                val itemModel2 = owner.createItem(
                    sport = sport,
                    position = idx,
                    size = savedSize,
                    extra = extra,
                    headerTitle = AppUtils.getStringById(R.string.settings_all),
                    listType = 4
                )
                itemModel.recentItems?.add(itemModel2)
                idx += 1
            }

            // A footer row with viewType 1 is added only when at least one record was built; this
            // section gets no empty-state row.
            if ((itemModel.recentItems?.size ?: 0) > 0) {
                val item = DataItem()
                item.viewType = 1
                itemModel.recentItems?.add(item)
            }
            owner.updateSections(items)
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onStart() {
    }
}
