package valtaria.weightloss.fastingtracker.yazio.page.fasts

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.databinding.DetailBinding
import app.databinding.FastingDetailBinding6
import app.databinding.FrameSpaceBinding
import app.fasting.ui.FastsFragment
import app.fasting.FastingPhase
import app.prefs.FastingPlanManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * Fasting pages' listeners. The pages stop at their layouts' hidden root tags, and their layouts' bindings at the
 * unbound included history strip (README); behind those stops each is given a binding holding the views its listener
 * changes and the history strip's own binding (CardListBinding2 over its layout), and is started where it observes.
 */
@RunWith(RobolectricTestRunner::class)
class FastingPagesTest {

    private fun history(host: android.content.Context) =
        app.databinding.CardListBinding2(null, android.view.LayoutInflater.from(host).inflate(2131558786, null))

    /** The running fast's page's binding over [root], holding its history strip, scroll view and footnote. */
    private fun fastingBinding(host: Context, root: View, scroll: NestedScrollView = NestedScrollView(host),
        footnote: AppCompatTextView = AppCompatTextView(host)) =
        object : FastingDetailBinding6(null, root, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, history(host),
            scroll, null, View(host), null, null, null, footnote) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }

    /** Runs [block] with the data-binding mapper handing over, past its hidden tag check (README), the binding that
     *  [bindings] makes of each inflated layout. */
    private fun handedOver(bindings: Map<Int, (View) -> ViewDataBinding>, block: () -> Unit) {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        val mapper = field.get(null)
        field.set(null, object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = bindings.getValue(layoutId)(view)
            override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int) = bindings.getValue(layoutId)(views[0])
            override fun getLayoutId(tag: String?) = 0
            override fun convertBrIdToString(localId: Int): String? = null
        })
        try {
            block()
        } finally {
            field.set(null, mapper)
        }
    }

    /** The fasting tab (job 15) on a running standard-plan fast: behind showCurrentPage's signature check, the running
     *  fast's page goes into the container of the tab's layout (space_frame), under the id the tab adds it to. (The
     *  tab's first page pick, its view model's visible3, runs that check as the tab starts: the tab here has none.) */
    @Test
    fun theFastingTabShowsTheRunningFastsPageInItsContainer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val host = activity.get()
        var frame: FrameSpaceBinding? = null
        var pageRoot: View? = null
        val tab = FastsFragment()
        handedOver(mapOf(
            R.layout.space_frame to { view: View -> FrameSpaceBinding(null, view).also { frame = it } },
            2131558640 to { view: View -> fastingBinding(host, view).also { pageRoot = view } })) {
            host.supportFragmentManager.beginTransaction().add(tab, null).commitNow()
            tab.viewModel = null
            activity.start()
            tab.fastingPage = FastsFragment2()
            tab.childFragmentManager.beginTransaction()
                .add(R.id.fragment_container, tab.fastingPage!!, FastsFragment.fastingPageTag).commitNow()
        }
        assertSame(frame!!.fastingContainerView, pageRoot!!.parent)
    }

    /** The custom plan's eating-window page (job 20) redraws its fasting state when its view model's fasting flag
     *  changes (ValueActionHandler 2): its label names the phase. */
    @Test
    fun aFastingChangeRedrawsThePage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = CustomPlanProcessingAfterFragment()
        runCatching { host.supportFragmentManager.beginTransaction().add(page, null).commitNow() }
        val end = AppCompatTextView(host)
        page.binding = object : DetailBinding(null, View(host), null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, history(host), null, null, null, null, null, null, null, null, null, null, null, end) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.onBindingReady()
        (page.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED

        page.viewModel!!.isFasting.value = true

        val fasting = FastingPlanManager.getInstance(host).phase == FastingPhase.FASTING
        assertEquals(host.getString(if (fasting) R.string.end_text else R.string.fasting_fast_text), end.text.toString())
    }

    /** The running fast's page (job 17): its history strip hands the page's scroll to the page's listener
     *  (ScaleOnScrollListener): scrolled halfway past its header height (the coordinator value, CelebrateCallback 1)
     *  its footnote shrinks halfway to 0.8. (That page also sits behind the signature check.) */
    @Test
    fun scrollingShrinksTheFootnote() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = FastsFragment2()
        runCatching { host.supportFragmentManager.beginTransaction().add(page, null).commitNow() }
        val scroll = NestedScrollView(host)
        val footnote = AppCompatTextView(host)
        page.binding = fastingBinding(host, View(host), scroll, footnote)
        page.onBindingReady()

        val header = host.resources.getDimension(R.dimen.size_height_history_item)
        // the scroll view holds no content here, so the scroll itself is reported as the view reports it
        View::class.java.getDeclaredMethod("onScrollChanged", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(scroll, 0, (header / 2).toInt(), 0, 0)

        assertEquals(1f - 0.2f * (header / 2).toInt() / header, footnote.scaleX, 0.001f)
    }
}
