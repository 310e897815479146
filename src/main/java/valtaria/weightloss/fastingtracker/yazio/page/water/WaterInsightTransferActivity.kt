/*
 * Opens the water insight article passed in the intent, at most once as guarded by a one-time
 * settings flag, and then closes itself straight away. The flag is cleared before the article
 * opens, so later arrivals only finish the page.
 */
package valtaria.weightloss.fastingtracker.yazio.page.water

import app.fasting.prefs.FastingPrefs
import android.os.Bundle
import app.articles.InsightNavigator
import app.databinding.WaterInsightTransferLayoutBinding
import app.insight.model.Article
import app.model.ColorResources
import app.prefs.AppSettings
import app.text.StringDecoder
import app.ui.listeners2.ExploreActionHandler
import app.util2.setDebouncedClickListener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity

class WaterInsightTransferActivity : BindingActivity<BaseViewModel, WaterInsightTransferLayoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not an Article, gives null; nothing opens, but the page
        // still finishes below.
        val insight = intent.getSerializableExtra(EXTRA_INSIGHT) as? Article
        val prefs: AppSettings = AppSettings.getInstance(this)
        if (insight != null) {
            // The insight is opened only once
            if (prefs.iapExperimentStartTime) {
                // The flag is cleared before launching, so a second arrival with the same extra
                // skips the article.
                prefs.iapExperimentStartTime = false
                // The insight is passed as a one-item list, with index 0 as the article to show,
                // in the water colors.
                InsightNavigator.ArticleLauncher.openArticle(
                    this,
                    arrayListOf(insight),
                    0,
                    ColorResources.WATER
                )
            }
        }
        // This runs on every path, so the page never stays open, whether or not an article was
        // launched.
        finish()
        binding?.container?.setDebouncedClickListener(800L, ExploreActionHandler(this, 5))
    }

    override fun getLayoutId(): Int = R.layout.water_insight_transfer_layout

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    companion object {
        /**
         * The intent key under which the caller puts the Article, which is read back with
         * getSerializableExtra.
         */
        @JvmField
        val EXTRA_INSIGHT: String = StringDecoder.decode("", "")
    }
}
