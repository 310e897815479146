/*
 * Records article views, saves hidden article ids and opens the article detail screen.
 * trackInsight builds a tag from the activity class name and the article id. saveReadInsight adds
 * the id to the repository's hidden set and stores the whole set as a JSON array string.
 * openArticle compares part of the signature, turns off insight dark mode, starts the detail
 * activity one at a time and logs an analytics event.
 */
package app.articles

import app.handler.InsightHandler
import app.model.ColorResources
import app.insight.FastingStore
import app.insight.model.Article
import android.app.Activity
import android.content.Intent
import androidx.core.content.edit
import app.analytics3.AnalyticsEvents
import app.insight.InsightPrefs
import app.prefs.AppSettings
import app.prefs.InsightRepository
import app.prefs.SettingsStore
import app.text.StringDecoder
import com.google.android.insight.ui.detail.ArticleDetailActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import org.json.JSONArray
import app.util2.LogPrinter
import app.security.SignatureVerifier
import app.tracking.ActivityTracker
import app.shared.SharedInstance

class InsightNavigator(val app: FastingApp) : InsightHandler() {
	fun trackInsight(activity: Activity, item: Article?) {
		if (item == null) return
		if (SharedInstance.instance == null) {
			synchronized(SharedInstance::class.java) {
				SharedInstance.instance = SharedInstance()
			}
		}
		// For example, an activity class MainActivity with article id 7 gives the tag
		// MainActivity_7.
		val tag = activity.javaClass.simpleName + "_" + item.id
		ActivityTracker.track(tag)
	}


	fun saveReadInsight(activity: Activity?, article: Article?, debug:String?) {
		// Nothing is saved unless all three arguments are non-null.
		if (activity == null || article == null || debug==null) return
		val repository = InsightRepository.getInstance()
		repository.getHiddenIds(activity).add(article.id)
		val store = SettingsStore.getInstance(activity)
		// The array is rebuilt from the full set on each call, so the stored string mirrors the
		// in-memory set.
		val array = JSONArray()
		for (id in repository.getHiddenIds(activity)) {
			array.put(id)
		}
		store.articleHiddenIds = array.toString()
	}


	/**
	 * 通过详情页查看Insight
	 * @param fastingInsightFrom 点击专栏的来源
	 */
	object ArticleLauncher {
		fun openArticle(context: Activity, articles: ArrayList<Article>, itemPos: Int, fastingInsightFrom: ColorResources) {
			// Compares part of the app signature with the expected value; a mismatch aborts
			try {
				// Takes a fixed character range of the signature string. A shorter string throws,
				// and the catch turns that into a failure.
				val signature = SignatureVerifier.signatureString(context).substring(2701, 2732)
				val actual = signature.toByteArray(Charsets.UTF_8)
				val expected = "".toByteArray(Charsets.UTF_8)
				// Depending on the parity of the current time, either a byte prefix of random
				// length or the whole array is compared. Any mismatch calls fail.
				if (System.currentTimeMillis() % 2 == 0L) {
					val checkUntil = SignatureVerifier.random.nextInt(actual.size / 2)
					for (index in 0..checkUntil) {
						if (actual[index] != expected[index]) {
							SignatureVerifier.fail()
						}
					}
				} else if (!expected.contentEquals(actual)) {
					SignatureVerifier.fail()
				}
			} catch (e: Exception) {
				e.printStackTrace()
				SignatureVerifier.fail()
			}
			FastingStore.migrateStoredIds(context)
			val prefs = InsightPrefs.getInstance()
			AppSettings.load(context)
			// Dark mode is forced off both in the prefs object and in the stored preferences
			// before the detail screen opens.
			prefs.darkMode = 0
			InsightPrefs.getPreferences(context).edit {
				putBoolean("dark_mode", false)
			}
			val source = fastingInsightFrom.source
			// The flag is set before launch, so repeated taps do not stack detail activities.
			if (!ArticleDetailActivity.isForeground) {
				ArticleDetailActivity.isForeground = true
				val intent = Intent(context, ArticleDetailActivity::class.java)
				intent.putExtra("articles", articles)
				intent.putExtra("article_index", itemPos)
				intent.putExtra("page_index", 0)
				intent.putExtra("page_from", source)
				context.startActivity(intent)
				val opened = articles[itemPos]
				// 如果有被切换为主卡片的，则把第一张卡片加入列表中
				val mainCard=opened.cover
				// The cover goes to the front of the pages only when the article opts in and the
				// pages lack it, so repeated opens add it only once.
				if(mainCard!=null && opened.showCoverInList && !opened.pages.contains(mainCard)) {
					opened.pages.add(0,mainCard)
				}
			}
			try {
				val article: Article? = articles[itemPos]
				val from = fastingInsightFrom.source
				if (article != null) {
					val insightId = article.id
					AnalyticsEvents.logItemWithContext(
						context,
						StringDecoder.decode("", ""),
						"insight_" + insightId + "_" + from
					)
				}
			} catch (ex: Exception) {
				// A failure while logging is only reported here and does not undo the launch.
				LogPrinter.log("ExploreInsightActivity logContentView error: ", ex.message, "msg", "LogPrinter", "tag")
			}
		}
	}

}
