/*
 * Shows the fasting stages in a horizontal list that snaps to the centre, and an article strip
 * below it. On creation the list scrolls to a stage, chosen by ActionDispatcher(this, 4) or by the
 * time elapsed in the fast from FastingPlanManager. After a short delay the snapped item is read
 * back and mapped to a FastingStatus. That status drives viewModel.loadStatus and picks which
 * footer views are visible. In onResume the article strip is shown only when InsightRepository has
 * at least two visible articles.
 */
package valtaria.weightloss.fastingtracker.yazio.page.fasts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articles.ArticleAdapter2
import app.articles.ArticleSpacingDecoration
import app.analytics3.AnalyticsLogger
import app.billing.ProgressViewLookup
import app.databinding.DetailBinding2
import app.datastore.ActionDispatcher
import app.fasting.ui.CenterSnapHelper
import app.fasting.ui.FastingStatusHolder
import app.fasting.viewmodel2.FastingStatusViewModel
import app.integrity2.IntegrityChecker
import app.prefs.InsightRepository
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import app.model.FastingStatus
import security.IntegrityGuard
import app.security.SignatureVerifier

class FastingStatusActivity : BindingActivity<FastingStatusViewModel, DetailBinding2>() {
    /**
     * Starting at STAGE_1 means the delayed snap check reloads the view model unless the snapped
     * stage is also STAGE_1.
     */
    private var currentStatus: FastingStatus = FastingStatus.STAGE_1
    private var snapHelper: CenterSnapHelper? = null
    private val timelineAdapter: ArticleAdapter2 by lazy(ProgressViewLookup(this))
    companion object{
        const val INITIAL_POSITION = 0

        fun start(context: Context) = FastingStatusLauncher.start(context)
    }
    override fun getLayoutId() = R.layout.activity_fasting_status_detail

    override fun getViewModelClass() = FastingStatusViewModel::class.java

    object FastingStatusLauncher {
        fun start(context: Context) {
            val intent = Intent(context, FastingStatusActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), false)
            }
            context.startActivity(intent)
        }
    }

    private val isFirstLaunch: Boolean by lazy { ActionDispatcher(this, 4).invoke() as Boolean }
    /**
     * Called here only from the delayed post in onCreate, so it reads the snap position once,
     * after the first scroll.
     */
    private fun updateStatusFromScroll() {
        val snapView: View? = snapHelper?.findSnapView(binding?.secondList?.layoutManager)
        // Position of the snapped item, 0 when nothing is snapped
        val currentPosition: Int = if (snapView != null) {
            (if (binding?.secondList != null) binding!!.secondList!!.getChildAdapterPosition(snapView) else null) ?: 0
        } else {
            0
        }
        // Each status takes two list positions
        val newStatus = FastingStatus.entries.toTypedArray()[currentPosition / 2]
        // The reload and footer update are skipped when the snapped stage equals the one already
        // shown.
        if (newStatus != currentStatus) {
            currentStatus = newStatus
            viewModel?.loadStatus(this, currentStatus)
            showStatusViews(currentStatus)
        }
    }
    /**
     * STAGE_5 and STAGE_6 each reveal two footers, and STAGE_4 and STAGE_9 reveal one each. Every
     * other stage leaves all six hidden.
     */
    private fun showStatusViews(status: FastingStatus) {
        binding?.footerSix?.visibility = if (status == FastingStatus.STAGE_4) View.VISIBLE else View.GONE
        binding?.footerTwo?.visibility = if (status == FastingStatus.STAGE_5) View.VISIBLE else View.GONE
        binding?.footerOne?.visibility = if (status == FastingStatus.STAGE_5) View.VISIBLE else View.GONE
        binding?.footerThree?.visibility = if (status == FastingStatus.STAGE_6) View.VISIBLE else View.GONE
        binding?.footerFour?.visibility = if (status == FastingStatus.STAGE_6) View.VISIBLE else View.GONE
        binding?.footerFive?.visibility = if (status == FastingStatus.STAGE_9) View.VISIBLE else View.GONE
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.trendIcon?.setOnClickListener {
            FastingStatusDialog().show(layoutInflater,this,getString(R.string.text_stage_2_title))
        }

        IntegrityGuard.verifyIntegrity(this)
        SignatureVerifier.verifySignature(this)
        binding?.secondList?.adapter = app.fasting.ui2.FastingStatusAdapter(
            app.prefs.FastingPlanManager.getInstance(this).elapsedMs,
            FastingStatusHolder(this@FastingStatusActivity)
        )
        binding?.secondList?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        snapHelper = CenterSnapHelper()
        snapHelper?.attachToRecyclerView(binding?.secondList)
        // Padding each side by half the leftover width lets the first and last items sit in the
        // centre. For example, a 1080 px screen with a 600 px item gives 240 px on each side.
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()
        val itemViewWidth = resources.getDimension(R.dimen.fasting_status_item_width)
        val padding = ((screenWidth - itemViewWidth) / 2).toInt()
        binding?.secondList?.setPadding(padding, 0, padding, 0)

        if (isFirstLaunch) {
            // Multiplying the ordinal by 2 gives the first of the two list positions that belong
            // to that stage.
            binding?.secondList?.scrollToPosition(FastingStatus.STAGE_5.ordinal * 2)
        }else{
            binding?.secondList?.scrollToPosition(app.datacache.FastingStatusUtils.statusForMillis(app.prefs.FastingPlanManager.getInstance(this).elapsedMs).ordinal * 2)
        }

        // The 100 ms delay gives the list time to lay out and apply the scroll first. Without a
        // laid-out child, findSnapView can return null and the position falls back to 0.
        binding?.secondList?.postDelayed({
            updateStatusFromScroll()
        }, 100)

        // The view model is loaded at once from elapsed time, even on first launch. The delayed
        // snap check may switch it afterwards to the stage actually centred.
        val currentStatus = app.datacache.FastingStatusUtils.statusForMillis(app.prefs.FastingPlanManager.getInstance(this).elapsedMs)
        // Indexing entries by the ordinal of currentStatus yields that same status again.
        val status = FastingStatus.entries.toTypedArray()[currentStatus.ordinal]

        viewModel?.loadStatus(this, status)
        showStatusViews(status)
        IntegrityChecker.verifySignature(this)
        SignatureVerifier.verifySignature(this)

        binding?.firstList?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding?.firstList?.isNestedScrollingEnabled = false
        binding?.firstList?.isFocusableInTouchMode = false
        binding?.firstList?.adapter = timelineAdapter
        binding?.firstList?.addItemDecoration(ArticleSpacingDecoration())

        AnalyticsLogger.logItemViewed(StringDecoder.decode("",""))
    }


    /**
     * Back finishes the activity directly and consumes the key, so it does not reach the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        //articles
        val articles = InsightRepository.getInstance().getVisibleArticles()
        // With fewer than two articles, the divider, both texts and the list are all hidden,
        // including the link that opens the full article list.
        if (articles.size < 2){
            binding?.dividerView?.visibility = View.GONE
            binding?.valueText?.visibility = View.GONE
            binding?.unitText?.visibility = View.GONE
            binding?.firstList?.visibility = View.GONE
        }else{
            binding?.dividerView?.visibility = View.VISIBLE
            binding?.valueText?.visibility = View.VISIBLE
            binding?.unitText?.visibility = View.VISIBLE
            binding?.firstList?.visibility = View.VISIBLE
            // Articles are passed through moveReadToEnd before the adapter gets them, so the strip
            // shows them in the order it returns.
            timelineAdapter.setArticles(InsightRepository.getInstance().moveReadToEnd(this,articles))
        }
        // The listener is set again on each resume. Setting it replaces the earlier one, so taps
        // still open AllArticlesActivity only once.
        binding?.unitText?.setOnClickListener {
            AllArticlesActivity.AllArticlesLauncher.start(this)
        }
    }
}
