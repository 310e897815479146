package com.google.android.insight.ui.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.detail.tasks.HelpfulToggleClickListener
import app.handlers.InsightClickListener2
import app.insight.FastingStore
import app.insight.InsightPrefs
import app.insight.model.Article
import app.insight.model.InsightCard
import app.insight.model.InsightText
import com.airbnb.lottie.LottieAnimationView
import com.google.android.insight.ui.feedack.InsightFeedbackDialogActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import java.io.File

/**
 * The article reader (job 81), opened with the intent InsightNavigator.openArticle builds: one pager page per article,
 * opened on the chosen one; the chosen article is current and marked visited, and an article whose cover belongs in the list gets it as its first page.
 * Its help button opens the gesture intro (job 82), whose tap hints come first, then next brings the long-press page
 * and "got it" closes; its finish page's "not helpful" button opens the article feedback (job 83), where a ticked
 * reason and Send open a mail with the article id and that reason.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailActivityTest {

    @Before @After
    fun reset() {
        ArticleDetailActivity.visitedArticles.clear()
        InsightPrefs.instance = null
    }

    private val article = Article().apply { id = 8 }

    private fun card() = InsightCard().apply { primaryColor = "#203040"; secondaryColor = "#FFFFFF" }

    /** The reader created on [article] from the explore tab, and the pager adapter its pages' buttons hold. */
    private fun reader(): Pair<ArticleDetailActivity, ArticleAdapter> {
        val articles = arrayListOf(article)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleDetailActivity::class.java)
            .putExtra("articles", articles)
        val activity = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).create().get()
        return Pair(activity, ArticleAdapter(activity, articles, 0, ViewPager(activity), "explore"))
    }

    @Test
    fun opensTheChosenArticle() {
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

    /** Opened again, an article whose pages already start with its cover (as the list's copy holds it after an open)
     *  shows the cover once. */
    @Test
    fun aCoverAlreadyFirstIsNotAddedAgain() {
        val cover = card()
        val articles = arrayListOf(Article().apply { id = 6; this.cover = cover; pages.add(cover); pages.add(card()) })
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleDetailActivity::class.java)
            .putExtra("articles", articles)
        val activity = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
        assertEquals(1, activity.currentArticle.pages.count { it === cover })
        assertEquals(2, activity.currentArticle.pages.size)
    }

    /** While a card plays, the timer's tick fills the shown card's segment by the share of its time gone (half way:
     *  half full); the cards before it are full, those after it empty. */
    @Test
    fun theShownCardsSegmentFillsWithItsTime() {
        val articles = arrayListOf(Article().apply { id = 5; pages.add(card()); pages.add(card()) })
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleDetailActivity::class.java)
            .putExtra("articles", articles).putExtra("article_index", 0).putExtra("page_index", 1)
        val activity = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
        activity.pageProgress[0] = InsightPrefs.getInstance().getAutoDelay(activity) / 2f
        assertTrue(activity.pagerAdapter.advancePage(false))
        val fills = activity.pagerAdapter.pageHolders[0]!!.progressBars.map { bar ->
            val drawn = ArrayList<Float>()
            bar.layout(0, 0, 200, 10)
            bar.draw(object : Canvas() {
                override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) { drawn.add(rect.width()) }
            })
            drawn.last()
        }
        assertEquals(listOf(200f, 100f, 0f), fills)
    }

    /** The reader opened on an article holding just [card]. */
    private fun readerOn(card: InsightCard): ArticleDetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleDetailActivity::class.java)
            .putExtra("articles", arrayListOf(Article().apply { id = 5; pages.add(card) }))
        return Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
    }

    /** A card's text runs make up its note; an image run between them (drawn only by the two-column layout) adds
     *  nothing to it. */
    @Test
    fun textAfterAnImageRunStaysInTheNote() {
        val runs = arrayListOf(InsightText().apply { text = "Eat " }, InsightText().apply { type = 2; text = "plate.png" },
            InsightText().apply { text = "slowly" })
        val activity = readerOn(card().apply { pages2 = arrayListOf(runs) })
        assertEquals("Eat slowly", activity.findViewById<TextView>(R.id.id_7f0a0be4).text.toString())
    }

    /** In the two-column layout the text after the first inline image fills the second column, also past a later
     *  image, which adds nothing to it. */
    @Test
    fun textAfterASecondImageStaysInTheSecondColumn() {
        val root = FastingStore.getOrCreateItemRoot(ApplicationProvider.getApplicationContext(), 0)
        for (name in listOf("a.png", "b.png")) File(root, name).outputStream().use {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val runs = arrayListOf(InsightText().apply { text = "A" }, InsightText().apply { type = 2; text = "a.png" },
            InsightText().apply { text = "B" }, InsightText().apply { type = 2; text = "b.png" }, InsightText().apply { text = "C" })
        val activity = readerOn(card().apply { layoutVariant = 1; pages2 = arrayListOf(runs) })
        assertEquals("A", activity.findViewById<TextView>(R.id.id_7f0a0c99).text.toString())
        assertEquals("BC", activity.findViewById<TextView>(R.id.id_7f0a0c9a).text.toString())
    }

    /** The help button opens the gesture intro with the articles, turns the intro hint off, and ignores a second tap
     *  while locked. */
    @Test
    fun helpOpensTheIntroOnce() {
        val (activity, adapter) = reader()
        InsightClickListener2(adapter, 1).onClick(View(activity))
        InsightClickListener2(adapter, 1).onClick(View(activity))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailIntroActivity::class.java.name, started.component!!.className)
        assertEquals(8, (started.getSerializableExtra("articles") as ArrayList<*>).map { (it as Article).id }.single())
        assertEquals(0, started.getIntExtra("type", -1))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(InsightPrefs.getPrefs(activity).getBoolean("show_intro", true))
    }

    /** "Not helpful": a first tap keeps the choice and opens the feedback dialog with the article and where it was
     *  opened from; a second tap clears the choice and opens nothing. */
    @Test
    fun notHelpfulOpensTheFeedbackDialogSecondTapClears() {
        val (activity, adapter) = reader()
        val listener = HelpfulToggleClickListener(0, article, ImageView(activity), ImageView(activity),
            TextView(activity), LottieAnimationView(activity), adapter, activity)
        listener.onClick(View(activity))
        assertEquals(1, adapter.feedbackChoices[0])
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(InsightFeedbackDialogActivity::class.java.name, started.component!!.className)
        assertEquals(8, (started.getSerializableExtra("article") as Article).id)
        assertEquals("explore", started.getStringExtra("from"))
        listener.onClick(View(activity))
        assertEquals(-1, adapter.feedbackChoices[0])
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun introTapHintsThenNextThenGotIt() {
        val twoPages = Article().apply { pages.add(card()); pages.add(card()) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailIntroActivity::class.java)
            .putExtra("articles", arrayListOf(twoPages)).putExtra("type", 0)
        val activity = Robolectric.buildActivity(DetailIntroActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, activity.firstPage.visibility)
        assertEquals(View.GONE, activity.thirdPage.visibility)
        activity.findViewById<View>(R.id.rl_next).performClick()
        assertEquals(View.VISIBLE, activity.thirdPage.visibility)
        activity.findViewById<View>(R.id.rl_got).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun feedbackReasonThreeIsSentByMail() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), InsightFeedbackDialogActivity::class.java)
            .putExtra("article", article).putExtra("from", "explore")
        val activity = Robolectric.buildActivity(InsightFeedbackDialogActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.ll_3).performClick()
        activity.findViewById<View>(R.id.rl_send).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(activity.getString(R.string.insight_work_err_title), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains(activity.getString(R.string.insight_bad_reason3)))
        assertTrue(text.contains("#feedback insight_8:3,"))
    }
}
