package com.google.android.insight.ui.detail

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.insight.model.Article
import app.insight.model.InsightCard
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The article reader (job 81), opened with the intent InsightNavigator.openArticle builds: one pager page per article,
 * opened on the chosen one; the chosen article is current and marked visited, and an article whose cover belongs in the list gets it as its first page.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailActivityTest {

    @Before
    fun reset() = ArticleDetailActivity.visitedArticles.clear()

    @Test
    fun opensTheChosenArticle() {
        val card = { InsightCard().apply { primaryColor = "#203040"; secondaryColor = "#FFFFFF" } }
        val articles = arrayListOf(Article().apply { id = 5; pages.add(card()) },
            Article().apply { id = 6; this.cover = card(); showCoverInList = true })
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleDetailActivity::class.java)
            .putExtra("articles", articles).putExtra("article_index", 1).putExtra("page_index", 0).putExtra("page_from", "explore")
        val controller = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent)
        val activity = controller.setup().get()
        assertEquals(2, activity.viewPager.adapter!!.count) // one pager page per article, opened on the chosen one
        assertEquals(1, activity.viewPager.currentItem)
        assertEquals(6, activity.currentArticle.id)
        assertEquals(listOf(6), ArticleDetailActivity.visitedArticles.keys.toList())
        assertSame(activity.currentArticle.cover, activity.currentArticle.pages[0])
        assertEquals(1, activity.articles[0].pages.size)
        assertEquals("explore", activity.fromPage)
    }
}
