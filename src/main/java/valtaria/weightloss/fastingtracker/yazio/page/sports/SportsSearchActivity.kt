/*
 * Runs the sports search screen, a search field above a tabbed pager of results. The companion
 * launches it for a result and toggles the two indicator views inside a tab. The activity tracks
 * which EditText held focus while the keyboard was showing. It saves that view's id across
 * recreation and gives it focus again on resume. A touch that starts outside the search field
 * hides the keyboard. onViewBound connects the view model's LiveData, the pager callbacks and the
 * click listeners.
 */
package valtaria.weightloss.fastingtracker.yazio.page.sports

import app.analytics3.AnalyticsLogger
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.callbacks.ActivityActionHandler
import app.callbacks.PlanSearchAction
import app.ui.click.ClickAdapter
import com.google.android.material.tabs.TabLayout
import app.databinding.SportsSearchBinding
import foodsearch.SportSearchViewModel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import app.lambda.IndexedSupplier
import app.picker.ItemClickListener
import app.picker.SportsClickHandler
import app.picker.TitledFragment
import app.sports.ui.SportSearchItemClickListener
import app.sports.ui.SportSearchSelectionHandler
import app.sports.ui.SportsSearchDeleteListener
import app.sports.ui.SportsSearchEditorListener
import app.sports.ui.SportsSearchPageListener
import app.text.StringDecoder
import app.util2.hideKeyboard
import app.util2.isKeyboardVisible
import app.util2.isPointInsideView
import app.util2.requestFocusWhenWindowReady

class SportsSearchActivity : BindingActivity<SportSearchViewModel, SportsSearchBinding>() {

    override fun getLayoutId(): Int =
        2131558500

    override fun getViewModelClass(): Class<SportSearchViewModel> =
        SportSearchViewModel::class.java

    companion object SportsSearchLauncher {
        /**
         * Bundle key under which onSaveInstanceState stores the focused field's view id and
         * onCreate reads it back.
         */
        val FOCUS_ID_KEY = StringDecoder.decode("", "")

        // the companion under the names its callers use
        @JvmField
        val companion: SportsSearchLauncher = this
        val launcher: SportsSearchLauncher
            get() = this

        fun start(
            context: Activity,
            sportId: Long,
            requestCode: Int,
            isEditing: Boolean
        ) {
            val intent = Intent(context, SportsSearchActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), sportId)
            intent.putExtra(StringDecoder.decode("", ""), isEditing)
            context.startActivityForResult(intent, requestCode)
        }

        // Shows one of the two indicator views in the tab's custom view and hides the other.
        fun updateTabIndicator(tab: TabLayout.Tab?, isActive: Boolean) {
            // Exactly one of the two views is VISIBLE. INVISIBLE rather than GONE keeps the hidden
            // one's space in the layout. A null tab or custom view makes the call do nothing.
            val visibilityActive = when {
                isActive -> View.VISIBLE
                else -> View.INVISIBLE
            }
            val visibilityInactive = when {
                isActive.not() -> View.VISIBLE
                else -> View.INVISIBLE
            }
            tab?.customView?.findViewById<View>(R.id.tab_nutrition)?.visibility = visibilityActive
            tab?.customView?.findViewById<View>(R.id.tab_movement)?.visibility = visibilityInactive
        }
    }

    internal var searchInput: EditText? = null
    internal var listAdapter: TitledFragment? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The keyboard is hidden only on ACTION_DOWN when the search field exists and the point is
        // outside it. A null field counts as inside, because of the != false test.
        if (ev == null ||
            ev.action != MotionEvent.ACTION_DOWN ||
            binding?.searchField?.isPointInsideView(ev.x.toInt(), ev.y.toInt()) != false
        ) {
            return super.dispatchTouchEvent(ev)
        }

        hideKeyboard()
        // The event is still passed on, so the touched view receives it.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated activity has a bundle to restore from. The saved id is looked up among
        // this activity's views.
        searchInput = savedInstanceState?.getInt(FOCUS_ID_KEY)?.let {
            findViewById(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // The focused field is kept only when it is an EditText and the keyboard is showing.
        // Otherwise nothing is refocused on resume or saved.
        searchInput = currentFocus as? EditText
        if (searchInput != null && this.isKeyboardVisible() == false) {
            searchInput = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested once the window is ready, not right away.
        searchInput?.requestFocusWhenWindowReady()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when no field was kept, so on restore onCreate reads getInt's default
        // instead.
        searchInput?.id?.let {
            outState.putInt(FOCUS_ID_KEY, it)
        }
    }

    fun hideKeyboard() {
        (binding?.searchField ?: return).hideKeyboard()
        binding?.searchField?.clearFocus()
    }

    override fun onViewBound() {
        // Values from loading2 go through the adapter to a PlanSearchAction bound to this
        // activity.
        viewModel?.loading2?.observe(
            this,
            SportsSearchObserver(PlanSearchAction(this, 12))
        )
        binding?.searchField?.setOnEditorActionListener(
            SportsSearchEditorListener(this)
        )
        binding?.logo?.setOnClickListener(ItemClickListener(this, 6))

        val pager = binding?.pager

        // The pager runs this lambda whenever its data changes.
        pager?.onPagerDataChange = { IndexedSupplier(this, 3)() }

        // The handler holds the pager, which may be null, and receives each selectedTab value.
        val tabHandler = ActivityActionHandler(pager, 7)
        viewModel?.selectedTab?.observe(this, SportsSearchObserver(tabHandler))
        binding?.tabContainer?.setOnClickListener(SportsClickHandler(this, 5))
        binding?.searchContainer?.setOnClickListener(ClickAdapter(this, 7))
        // The delete, item and view-more callbacks are plain properties on the pager, so each
        // assignment replaces any earlier handler.
        pager?.pagerSportItemDelClick = SportsSearchDeleteListener(this)
        pager?.pagerSportItemClick = SportSearchItemClickListener(this)
        pager?.viewMoreClick = SportSearchSelectionHandler(this)
        pager?.addOnPageChangeListener(SportsSearchPageListener(this))

        AnalyticsLogger.logItemViewed(
            StringDecoder.decode(
                "",
                ""
            )
        )
    }
}
