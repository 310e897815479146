/*
 * Builds the list of liked articles and passes it to a callback on the main dispatcher. It updates
 * the locale, loads the saved liked entries, sorts them by count from highest to lowest, keeps the
 * type 1 entries whose article loads, then calls the callback once.
 */
package app.prefs

import app.insight.model.Article
import app.insight.data.LikedInsight
import app.fasting.viewmodel2.ActionDispatcher
import app.insight.FastingStore as InsightManager
import app.insight.InsightPrefs
import app.util2.LocaleUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateLikesData(
    private val myApp: FastingApp,
    val callback: ActionDispatcher
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // the coroutine block the favourites page launches (app, callback, no continuation yet)
    constructor(myApp: FastingApp, callback: ActionDispatcher, completion: kotlin.coroutines.Continuation<*>?) : this(myApp, callback)

    /**
     * Lets an instance be launched directly as a coroutine block; all of the work is in run().
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val context = myApp
        LocaleUtils.updateLocale(context)
        val list = ArrayList<Article>()
        val arrayList: ArrayList<LikedInsight> =
            InsightPrefs.getInstance().loadLikedList(context)
        // Liked insights with the highest count come first
        arrayList.let { it: ArrayList<LikedInsight> ->
            val it2 = it.sortedWith(DescendingCountComparator()).iterator()
            while (true) {
                if (it2.hasNext()) {
                    val next = it2.next()
                    // Entries of any other type are skipped.
                    if (next.type == 1) {
                        context.let {
                            // A null result is dropped, so the list can be shorter than the liked
                            // entries.
                            InsightManager.loadInsightItem(it, next.id)?.apply {
                                list.add(this)
                            }
                        }
                    }
                } else {
                    break
                }
            }
        }
        // Runs on the main dispatcher; if nothing is liked, an empty list is still delivered.
        withContext(Dispatchers.Main) {
            callback.invoke(list)
        }
    }
    class DescendingCountComparator : Comparator<LikedInsight> {
        override fun compare(o1: LikedInsight, o2: LikedInsight): Int {
            // Arguments are swapped so higher counts come first: counts 2, 5, 3 sort as 5, 3, 2,
            // and sortedWith keeps equal counts in their saved order.
            return compareValues(o2.count, o1.count)
        }
    }
}
