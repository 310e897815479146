/*
 * Shows one whole explore section as a two-column grid in its own screen. Launcher starts it by
 * packing the list, a title and an index into the intent. The activity reads those extras lazily,
 * puts the title in the footer and sets up the grid. It then posts ViewAllGridTask to the
 * recycler's message queue, so the task runs after onCreate returns. The index picks the page name
 * that onResume and onPause report to the shared tracker, so each start and end call uses the same
 * name.
 */
package valtaria.weightloss.fastingtracker.yazio.page.explore

import viewall.ViewAllScrollListener
import app.text.StringDecoder
import app.handlers.InsightClickListener2
import app.handlers.NotificationsClickListener
import app.databinding.CardListBinding3
import app.fasting.viewmodel2.PlaceholderViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import setup.ActivitySetup
import signaturecheck.AppSignatureCheck
import ui.dialog.FeedbackDialog
import app.shared.SharedInstance
import app.util2.SpanParser

class ExploreViewAllActivity : BindingActivity<PlaceholderViewModel, CardListBinding3>() {
    override fun getLayoutId(): Int = 2131558452
    override fun getViewModelClass(): Class<PlaceholderViewModel> = PlaceholderViewModel::class.java

    // Values read from the launching intent
    private val items: Lazy<ArrayList<*>?> =
        lazy {
            // as? yields null instead of throwing when the extra is missing or is not an
            // ArrayList.
            intent.getSerializableExtra(ListExtraKey) as? ArrayList<*>
        }

    private val title: Lazy<String> =
        lazy {
            intent.getStringExtra(TitleExtraKey).orEmpty()
        }

    private val index: Lazy<Number> =
        lazy {
            // A missing index defaults to 0, so such a launch reports under the index-0 page name.
            intent.getIntExtra(IndexExtraKey, 0)
        }

    /**
     * Indexes 0 through 5 each have their own branch; any other value, negative ones included,
     * uses the fallback.
     */
    fun getTitleForIndex(): String {
        return when (index.value.toInt()) {
            0 -> StringDecoder.decode("", "")
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            4 -> StringDecoder.decode("", "")
            5 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 601 returning result 602 opens the feedback dialog; every other result is
        // left to the base class alone.
        if (requestCode == 601 && resultCode == 602) {
            FeedbackDialog.FeedbackDialogFactory.create(this).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppSignatureCheck.verifySignature(this)
        ActivitySetup.setUp(this)

        // The intent's title is shown in the footer view, while the title view gets the styled
        // resource text from initialTitle.
        binding?.footer?.text = title.value

        initialTitle()

        // Grid laid out inside the outer scroll view
        binding?.recyclerView?.layoutManager = GridLayoutManager(this, 2)
        binding?.recyclerView?.isNestedScrollingEnabled = false
        binding?.recyclerView?.isFocusableInTouchMode = false
        binding?.recyclerView?.requestFocus()

        binding?.recyclerView?.post(
            ViewAllGridTask(this, 1),
        )

        binding?.scrollView?.setOnScrollChangeListener(ViewAllScrollListener(this))
        binding?.subtitle?.setOnClickListener(InsightClickListener2(this, 2))
        binding?.icon?.setOnClickListener(NotificationsClickListener(this, 1))
    }

    private fun initialTitle() {
        val content: String = getString(2131887887)

        binding?.title?.setText(
            SpanParser.applyStyles(
                2131296264,
                -0x6700,
                content,
            ),
        )
    }

    override fun onResume() {
        super.onResume()
        // The shared tracker is created on first use when none exists; onPause repeats the same
        // step, so neither callback depends on the other having run.
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        val tracker: SharedInstance = SharedInstance.instance!!
        val className: String = getTitleForIndex()
        tracker.onPageStart(className)
    }

    override fun onPause() {
        super.onPause()
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        val tracker: SharedInstance = SharedInstance.instance!!
        val className: String = getTitleForIndex()
        tracker.onPageEnd(className)
    }

    companion object {
        /**
         * Each key is computed once, when the companion is first used, and Launcher writes with
         * the same values the lazy reads use, so both ends agree.
         */
        val ListExtraKey: String = StringDecoder.decode("", "")

        val TitleExtraKey: String = StringDecoder.decode("", "")

        val IndexExtraKey: String = StringDecoder.decode("", "")

        @JvmField
        val LAUNCHER: Launcher = Launcher()
    }

    /**
     * The list goes in as a Serializable extra, so every element it holds must also be
     * serializable or the launch fails while the intent is packed.
     */
    class Launcher {
        fun start(
            context: Context,
            title: String,
            list: ArrayList<*>,
            position: Int,
        ) {
            Intent(context, ExploreViewAllActivity::class.java).apply {
                putExtra(ListExtraKey, list)
                putExtra(TitleExtraKey, title)
                putExtra(IndexExtraKey, position)
                context.startActivity(this)
            }
        }
    }
}
