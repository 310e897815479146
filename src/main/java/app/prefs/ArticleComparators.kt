package app.prefs

import app.insight.model.Article
import java.util.Comparator

/**
 * InsightRepository's order for a topic list (sortArticles): free articles before locked ones (status 1), as
 * UpdateDataCoroutine files them; the sort is stable, so the id order within each part stays.
 */
class GuideStep : Comparator<Article> {
    override fun compare(o1: Article, o2: Article): Int = compareValues(o1.status == 1, o2.status == 1)
}

/** InsightRepository's order for the articles of one tag (sortGroups): by id, as the article store sorts them. */
class ActionListener : Comparator<Article> {
    override fun compare(o1: Article, o2: Article): Int = compareValues(o1.id, o2.id)
}
