/*
 * Builds a favourites explore screen in onViewBound. It binds a horizontal article list and a
 * staggered grid of insight cards, adds the back-icon click handler, and posts a layout task to
 * the grid. A signature verification and a ripple listener are attached before the views are
 * wired. Each onResume, while a view model exists, starts an UpdateLikesData job on the IO
 * dispatcher and passes it an ActionDispatcher bound to that view model.
 */
package valtaria.weightloss.fastingtracker.yazio.page.explore

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.articles.ArticleListAdapter
import app.articles.InsightCardAdapter
import app.databinding.FastingListBinding2
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.ui.listeners2.ExploreActionHandler
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreListTask as ExploreFavoriteLayoutTask
import app.ui.listeners2.ExploreFavoriteScrollListener
import app.picker.ActivityClickHandler
import app.picker.ValueChangeHandler
import app.prefs.InsightRepository
import app.prefs.UpdateLikesData
import app.ripple.RippleFrameListener
import app.security.signature.SignatureVerifier
import app.text.StringDecoder
import app.ui.DispatchFunction0
import app.util2.logMessage
import app.fasting.viewmodel2.ActionDispatcher
import app.fasting.viewmodel2.FilterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExploreFavoriteActivity :
    BindingActivity<FilterViewModel, FastingListBinding2>() {

    override
    fun getLayoutId()
        = 2131558449

    override
    fun getViewModelClass() = FilterViewModel::class.java
    private val clickListener =
        ArticleListAdapter(ExploreActionHandler(this, 0))
    private val adapter =
        InsightCardAdapter(ValueChangeHandler(this, 1))

    val favoritesDelegate: Lazy<Float> = lazy(
        DispatchFunction0(
            this,
            5
        )
    ) as Lazy<Float>

    /**
     * The ripple listener and the signature check run before any binding work, so they happen even
     * when the binding is null.
     */
    override fun onViewBound() {
        RippleFrameListener.attach(this)
        SignatureVerifier.verify(this)
        val badge = binding?.badgeBinding
        badge?.startIcon?.setOnClickListener(
            ActivityClickHandler(this, 3)
        )
        binding?.setVariable(22, clickListener)
        binding?.gridList?.let { grid ->
            grid.setLayoutManager(LinearLayoutManager(this, 0, false))
            grid.addItemDecoration(
                ExploreItemDecorations.SpacingDecoration(
                    this,
                    resources.getDimension(2131165816).toInt(),
                    resources.getDimension(2131165722).toInt()
                )
            )
            grid.setNestedScrollingEnabled(false)
            grid.setFocusableInTouchMode(false)
            grid.requestFocus()
        }
        binding?.setVariable(21, adapter)
        // Two spans with orientation 0, the horizontal constant, lay the cards out in two rows
        // that scroll sideways.
        binding?.itemList?.setLayoutManager(androidx.recyclerview.widget.StaggeredGridLayoutManager(2, 0))
        // The task is posted to the list, so it runs on the main thread after the current work,
        // once the layout manager above is set.
        binding?.itemList?.post(
            ExploreFavoriteLayoutTask(
                this
            )
        )
        binding?.itemList?.addOnScrollListener(
            ExploreFavoriteScrollListener(
                this
            )
        )
    }

    /**
     * Logs the message and then finishes without calling the superclass's back handling.
     */
    override fun onBackPressed() {
        logMessage(
            StringDecoder.decode(
                "",
                ""
            ), null
        )
        finish()
    }

    override fun onResume() {
        super.onResume()
        // With a null view model, nothing is launched.
        viewModel?.let {
            InsightRepository.getInstance()
            val app = FastingApp.getAppContext()
            // A new IO scope is created on every resume, so each resume starts another like-data
            // update, and the dispatcher takes the results for the view model.
            val listener = ActionDispatcher(it, 0)
            (CoroutineScope(
                    Dispatchers.IO
                )).launch(block = UpdateLikesData(
                    app,
                    listener,
                    null
                ) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
