/*
 * Shows a search screen whose layout holds four recycler views and a scroll container. Two of the
 * recyclers get flexbox layouts, one a linear layout with top spacing, and one a two-column grid.
 * Adapters reach the layout only through binding variables. onCreate runs display setup and the
 * signature check before wiring anything. tabTitle maps the view model's state and selected tag to
 * one of twelve titles, and onResume and onPause pass that title to the shared instance. A result
 * code of 4002 from a launched activity also closes this screen.
 */
package valtaria.weightloss.fastingtracker.yazio.page.explore

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.articles.ArticleAdapter
import app.articles.InsightCardAdapter
import app.callbacks2.LazyViewResolver
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.MainLayoutBinding
import display.DisplaySetup
import app.fasting.ui2.FastingPlanAdapter
import app.integrity.SignatureGuard
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import listeners.DefaultGuideStep
import app.ui.listeners2.ExploreSearchInsightCallback as SearchInsightCallback
import app.ui.listeners2.StateChangeListener
import app.picker.ActionClickListener8
import app.picker.DispatchClickListener
import app.ui.listeners2.ExploreSearchScrollListener as SearchScrollListener
import app.text.StringDecoder
import app.shared.SharedInstance
import app.util2.logMessage
import app.fasting.viewmodel2.ActionDispatcher
import app.fasting.viewmodel2.StartFastViewModel

class ExploreSearchActivity : BindingActivity<StartFastViewModel, MainLayoutBinding>() {

    val insightAdapter = InsightCardAdapter(SearchInsightCallback(this, 0))

    val articleAdapter = ArticleAdapter(StateChangeListener(this, 0))

    val secondArticleAdapter = ArticleAdapter(DefaultGuideStep(this, 0))

    val lazyResolver by lazy(LazyViewResolver(this, 2))

    /**
     * Decoded once, when the companion is first loaded, and shared by every instance. TITLE_0 to
     * TITLE_10 match the indices 0 to 10 that tabTitle computes, and DEFAULT_TITLE covers
     * everything else.
     */
    companion object {
        val DEFAULT_TITLE = StringDecoder.decode("", "")
        val TITLE_0 = StringDecoder.decode("", "")
        val TITLE_1 = StringDecoder.decode("", "")
        val TITLE_2 = StringDecoder.decode("", "")
        val TITLE_3 = StringDecoder.decode("", "")
        val TITLE_4 = StringDecoder.decode("", "")
        val TITLE_5 = StringDecoder.decode("", "")
        val TITLE_6 = StringDecoder.decode("", "")
        val TITLE_7 = StringDecoder.decode("", "")
        val TITLE_8 = StringDecoder.decode("", "")
        val TITLE_9 = StringDecoder.decode("", "")
        val TITLE_10 = StringDecoder.decode("", "")
    }

    override fun getLayoutId(): Int {
        return 2131558451
    }

    override fun getViewModelClass(): Class<StartFastViewModel> {
        return StartFastViewModel::class.java
    }

    /**
     * State 1 uses the selected tag's position in tags. State 2 uses its position in tagsSelected
     * shifted by 4, e.g. index 2 becomes 6 and picks TITLE_6. A null state gives null; any other
     * state, a missing list or a tag not found gives -1. Both null and -1 end at DEFAULT_TITLE.
     */
    fun tabTitle(): String {
        val planType = viewModel?.state
        val tagsIndexOf: Int? = when (planType) {
            null -> null
            1 -> viewModel
                ?.tags?.value?.indexOf(viewModel?.selectedTag?.value) ?: -1
            2 -> {
                val selectedTagIndex = viewModel
                    ?.tagsSelected
                    ?.value
                    ?.indexOf(viewModel?.selectedTag?.value) ?: -1
                // Keeps -1 as -1; adding 4 would turn a missing tag into 3 and wrongly select
                // TITLE_3.
                if (selectedTagIndex > -1) {
                    selectedTagIndex + 4
                } else {
                    -1
                }
            }
            else -> -1
        }
        return when (tagsIndexOf) {
            0 -> TITLE_0
            1 -> TITLE_1
            2 -> TITLE_2
            3 -> TITLE_3
            4 -> TITLE_4
            5 -> TITLE_5
            6 -> TITLE_6
            7 -> TITLE_7
            8 -> TITLE_8
            9 -> TITLE_9
            10 -> TITLE_10
            else -> DEFAULT_TITLE
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is recomputed on every call, so a tag changed while the screen is visible is
        // reported with its new title when the screen pauses.
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        SharedInstance.instance!!
        SharedInstance.pageResumed(tabTitle())
    }

    override fun onPause() {
        super.onPause()
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        SharedInstance.instance!!
        SharedInstance.pagePaused(tabTitle())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves this screen open.
        if (resultCode == 4002){
            finish()
        }
    }

    override fun onBackPressed() {
        logMessage(StringDecoder.decode("", ""), null)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplaySetup.setUp(this)
        SignatureGuard.verifySignature(this)
        binding?.iconView?.setOnClickListener(ActionClickListener8(this, 2))
        binding?.setVariable(18, articleAdapter)
        binding?.setVariable(20, secondArticleAdapter)
        binding?.secondRecycler?.apply {
            // For Flexbox, flexDirection 0 is row and justifyContent 0 is flex-start, so items
            // wrap left to right from the start of each line.
            layoutManager = FlexboxLayoutManager(this@ExploreSearchActivity).apply {
                flexDirection = 0
                // Relayout only when the setting actually changes
                if (justifyContent != 0) {
                    justifyContent = 0
                    requestLayout()
                }
            }
            // Inside apply, this is the recycler itself, so the task receives the list along with
            // mode 1.
            post(ExploreListTask(this, 1))
        }
        binding?.fourthRecycler?.apply {
            layoutManager = FlexboxLayoutManager(this@ExploreSearchActivity).apply {
                flexDirection = 0
                // Relayout only when the setting actually changes
                if (justifyContent != 0) {
                    justifyContent = 0
                    requestLayout()
                }
            }
            post(ExploreListTask(this, 1))
        }
        // Held only by the binding after this point. The false flag and the dispatcher are passed
        // straight to the adapter.
        val planAdapter = FastingPlanAdapter(false, ActionDispatcher(this, 1))
        binding?.setVariable(17, planAdapter)
        binding?.firstRecycler?.addItemDecoration(ExploreFastingActivity.TopSpacingDecoration(this))
        binding?.firstRecycler?.layoutManager = LinearLayoutManager(this)
        binding?.setVariable(19, insightAdapter)
        // Two spans give two insight cards per row. Nested scrolling and touch-mode focus are off,
        // as on the other explore grid.
        binding?.thirdRecycler?.layoutManager = GridLayoutManager(this, 2)
        binding?.thirdRecycler?.isNestedScrollingEnabled = false
        binding?.thirdRecycler?.isFocusableInTouchMode = false
        binding?.thirdRecycler?.post(ExploreListTask(this, 1))
        binding?.titleText?.setOnClickListener(DispatchClickListener(this, 3))
        binding?.scrollContainer?.setOnScrollChangeListener(
            SearchScrollListener(this)
        )
    }
}
