/*
 * Clears and refills the repository's shared article cache from a map of topic id to article list,
 * then posts an event on LiveEventBus and clears the repository's update job reference. The id
 * index is built from every group, while each topic list is filled from only its own group after
 * passing through the repository's filter.
 */
package app.prefs

import app.insight.model.Article
import app.text.StringDecoder
import app.topics.InsightTopic
import com.jeremyliao.liveeventbus.LiveEventBus

// Refreshes the repository's cached article lists on the main thread
class ApplyCacheCoroutine(
  private val repository: InsightRepository,
  private val groups: HashMap<Int, ArrayList<Article>>,
  private val listener: InsightListener
) {
  fun invokeSuspend() {
    val cache = repository.cache
    // Every list is emptied first, so articles absent from the new groups do not survive from an
    // earlier refresh.
    cache.articlesById.clear()
    cache.basicsArticles.clear()
    cache.nutritionArticles.clear()
    cache.scienceArticles.clear()
    cache.weightLossArticles.clear()
    cache.healthArticles.clear()
    cache.lifestyleArticles.clear()
    cache.mindsetArticles.clear()
    // An article in several groups is stored once under its id; when ids repeat, the last one
    // visited wins.
    for (entry in groups.entries) {
      for (article in entry.value) {
        cache.articlesById[article.id] = article
      }
    }
    // Groups for ids outside these seven topics still reach the id index but no topic list.
    cache.basicsArticles.addAll(repository.filterArticles(groups[InsightTopic.BASICS.id]))
    cache.nutritionArticles.addAll(repository.filterArticles(groups[InsightTopic.NUTRITION.id]))
    cache.weightLossArticles.addAll(repository.filterArticles(groups[InsightTopic.WEIGHT_LOSS.id]))
    cache.healthArticles.addAll(repository.filterArticles(groups[InsightTopic.HEALTH.id]))
    cache.scienceArticles.addAll(repository.filterArticles(groups[InsightTopic.SCIENCE.id]))
    cache.lifestyleArticles.addAll(repository.filterArticles(groups[InsightTopic.LIFESTYLE.id]))
    cache.mindsetArticles.addAll(repository.filterArticles(groups[InsightTopic.MINDSET.id]))
    LiveEventBus.get<Any>(StringDecoder.decode("", "")).post(StringDecoder.decode("", ""))
    // Cleared last, after the cache is filled and the event posted.
    repository.updateJob = null
  }
}
