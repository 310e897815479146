/*
 * Loads the insight articles, groups them by category id with status-1 articles placed last, and
 * hands the groups to ApplyCacheCoroutine on the main dispatcher.
 */
package app.prefs

import android.content.Context
import app.insight.FastingStore as InsightManager
import app.insight.model.Article
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateDataCoroutine(
  private val repository: InsightRepository,
  private val context: Context,
  private val listener: InsightListener
) {
  suspend fun invokeSuspend() {
    val map = HashMap<Int, ArrayList<Article>>()
    try {
      // A null list makes !! throw, which the catch below absorbs, leaving the map empty so the
      // cache is later cleared.
      val list = InsightManager.getInsightItems(context)!!
      if (list.size > 1) {
        list.sortWith(IdComparator<Article>())
      }
      // Repeated ids collapse to one entry, with the later article in sorted order replacing the
      // earlier one.
      val articlesById = HashMap<Int, Article>()
      for (article in list) {
        articlesById[article.id] = article
      }
      // Group the articles by each category they belong to
      for (article in articlesById.values) {
        for (category in article.categories) {
          if (!map.containsKey(category.id)) {
            map[category.id] = ArrayList()
          }
          map[category.id]?.add(article)
        }
      }
    } catch (e: Exception) {
      // The groups built before the failure are kept and still applied.
      e.printStackTrace()
    }
    // Articles with state 1 are placed after all others in their group
    for (key in map.keys) {
      val ordered = ArrayList<Article>()
      val group = map[key]
      if (group != null) {
        // A stable split: statuses 1, 0, 2 become 0, 2, 1, and order is otherwise kept.
        ordered.addAll(group.filter { it.status != 1 })
        ordered.addAll(group.filter { it.status == 1 })
      }
      map[key] = ordered
    }
    withContext(Dispatchers.Main) {
      ApplyCacheCoroutine(repository, map, listener).invokeSuspend()
    }
  }
}
