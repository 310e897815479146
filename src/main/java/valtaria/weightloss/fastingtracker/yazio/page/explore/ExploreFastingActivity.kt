/*
 * Sets up an explore screen with two lists: a horizontal list that snaps to items and uses the
 * article adapter, and a vertical list of fasting plans with a top gap and a scroll listener.
 * Before any views are wired, onCreate runs a signature check that calls IntegrityCheck.fail on a
 * mismatch or on any exception. onPause and onResume create the shared instance if needed and
 * compute the tab title from the first enabled tag. Back presses log a message, and a result code
 * of 4002 closes the activity.
 */
package valtaria.weightloss.fastingtracker.yazio.page.explore

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.articles.ArticleListAdapter
import app.callbacks.ClickHandler
import app.databinding.BindableListBinding2
import app.fasting.ui2.FastingPlanAdapter
import foodsearch.ActionFunction
import integrity.IntegrityCheck
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import java.util.Arrays
import app.ui.listeners2.ExploreFastingScrollListener
import app.picker.ActionLambda2
import startup.ActivityInitializer
import app.text.StringDecoder
import app.shared.SharedInstance
import app.util2.logMessage
import app.fasting.viewmodel2.TagSelectViewModel

class ExploreFastingActivity :
    BindingActivity<TagSelectViewModel, BindableListBinding2>() {

    override
    fun getLayoutId() = 2131558448

    override
    fun getViewModelClass() = TagSelectViewModel::class.java
    private val adapter =
        ArticleListAdapter(ClickHandler(this, 1))

    /**
     * ActionFunction supplies the value the first time value is read. The Lazy is then cast to
     * Lazy<Float> without a check.
     */
    val tabSelector: Lazy<Float> = lazy(
        ActionFunction(
            this,
            2
        )
    ) as Lazy<Float>

    /**
     * Adds space above the first item only, so the list starts with a gap while the items below
     * keep their own spacing.
     */
    class TopSpacingDecoration(activity: BindingActivity<*, *>) :
        RecyclerView.ItemDecoration() {
        private val spacing = activity.resources.getDimension(2131165753).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Views with no adapter position, such as ones being removed, report -1 and get no
            // offset.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing
            }
        }
    }

    /**
     * Takes the index of the first enabled tag. A null view model or null tag list gives 0, and no
     * enabled tag gives -1, which is raised to 0. For tags [off, on, off] the index is 1, so the
     * second branch is used.
     */
    fun getTabTitle(): String {
        return when ((viewModel?.let { vm ->
            vm.tags.value?.indexOfFirst { it.enabled }
        } ?: 0).coerceAtLeast(0)) {
            0 -> StringDecoder.decode("", "")
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    override fun onPause() {
        super.onPause()
        // Creates the shared instance lazily on first use, so the non-null assertion below has a
        // value.
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        // The tracker's page hook only takes the tab title and does nothing else with it
        SharedInstance.instance!!
        getTabTitle()
    }

    override fun onResume() {
        super.onResume()
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        // The tracker's page hook only takes the tab title and does nothing else with it
        SharedInstance.instance!!
        getTabTitle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity initializer runs before the signature check, so a failed check happens
        // after that setup.
        ActivityInitializer.setUp(this)
        // Compares a slice of the app signature with the expected value, fully or up to a random index
        try {
            // This takes 31 characters from index 1959 onward. A shorter signature throws, and the
            // catch below turns that into a failure.
            val signature = IntegrityCheck.getSignature(this).substring(1959, 1990)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // The parity of the current millisecond chooses the comparison mode, so the same
            // signature may be checked partly or fully on different launches.
            if (System.currentTimeMillis() % 2 == 0L) {
                // For a 31-byte slice the bound is 31 / 2 = 15, so the index compares bytes 0
                // through at most 15.
                val lastIndex = IntegrityCheck.timeSource.nextInt(actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > lastIndex) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                // The XOR is zero only when result is 134217728, the value set after every
                // compared byte matched. A mismatch leaves 16, which fails.
                if ((result xor 0x8000000) != 0) {
                    IntegrityCheck.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityCheck.fail()
        }
        // Every binding access uses a safe call, so a null binding skips all list and click setup
        // without an error.
        binding?.includedHeader?.startIcon?.setOnClickListener(
            ExploreBackClickListener(
                this,
                1
            )
        )
        binding?.setVariable(22, adapter)
        binding?.secondList?.let { rv ->
            LinearSnapHelper().attachToRecyclerView(rv)
            // Orientation 0 is the horizontal constant and the layout is not reversed, so this
            // list scrolls sideways and snaps through the helper attached above.
            rv.setLayoutManager(LinearLayoutManager(this, 0, false))
            rv.addItemDecoration(
                ExploreItemDecorations.SpacingDecoration(
                    this,
                    resources.getDimension(2131165816).toInt(),
                    resources.getDimension(2131165722).toInt()
                )
            )
            rv.setNestedScrollingEnabled(false)
            rv.setFocusableInTouchMode(false)
            rv.requestFocus()
        }

        // The plan adapter is bound as its own variable next to the article adapter, and both are
        // stored before the lists receive their layout managers.
        val planAdapter = FastingPlanAdapter(false, ActionLambda2(this, 3))
        binding?.setVariable(21, planAdapter)
        binding?.firstList?.addItemDecoration(
            TopSpacingDecoration(
                this
            )
        )
        binding?.firstList?.setLayoutManager(LinearLayoutManager(this))
        binding?.firstList?.addOnScrollListener(
            ExploreFastingScrollListener(
                this
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 4002 closes this screen; any other result leaves it open.
        if (resultCode == 4002) {
            finish()
        }
    }

    /**
     * Logs the message and then finishes directly without calling the superclass, so no other back
     * handling runs.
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

    companion object {
        const val DEFAULT_TAB = 0
    }
}
