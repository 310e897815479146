package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.SyncTimeCache
import app.databinding.BaseTextBinding
import app.databinding.PagerBinding
import app.databinding.ProgressBarBinding
import app.guide.GuideGoalSpeedAnimationEndListener
import app.model.FastingSpeed
import app.model.GuideType
import app.prefs.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.calculate.SummaryOneActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.TransitActivity
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.ProgressHorizontalView

/** The goal-speed page opened outside the guide (job 70): it lists the four speeds of the saved speed's direction,
 *  the saved one selected (keeping: the one keeping option), and a swipe moves the selection; the calorie guide's
 *  summary page after it. */
@RunWith(RobolectricTestRunner::class)
class GoalSpeedOptionsTest {
    private val settings get() = AppSettings.getInstance(Robolectric.buildActivity(Activity::class.java).get())

    @After
    fun reset() {
        settings.fastingSpeed = FastingSpeed.MAINTAIN_PHASE
    }

    private fun openWithSavedSpeed(speed: FastingSpeed): GuideGoalSpeedActivity {
        settings.fastingSpeed = speed
        val host = Robolectric.buildActivity(Activity::class.java).get()
        GuideGoalSpeedActivity.start(host, GuideType.DEFAULT.value)
        val started = shadowOf(host).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(GuideGoalSpeedActivity::class.java, started.intent)
        runCatching { controller.create() } // stops at the binding mapper (README); the view model is made first
        return controller.get().apply { viewModel!!.onViewBound() }
    }

    @Test
    fun savedSpeedsDirectionIsListedWithItSelected() {
        val losing = openWithSavedSpeed(FastingSpeed.LOSE_FAST).viewModel!!
        assertEquals(listOf(FastingSpeed.LOSE_SLOW, FastingSpeed.LOSE_MODERATE, FastingSpeed.LOSE_FAST, FastingSpeed.LOSE_VERY_FAST),
            losing.options.value!!.map { it.type })
        assertEquals(2, losing.findSelectedIndex())
        losing.updateSelection(0)
        assertEquals(listOf(true, false, false, false), losing.options.value!!.map { it.selectStatus })

        val gaining = openWithSavedSpeed(FastingSpeed.GAIN_MODERATE).viewModel!!
        assertEquals(FastingSpeed.GAIN_SLOW, gaining.options.value!![0].type)
        assertEquals(1, gaining.findSelectedIndex())
        assertEquals(listOf(FastingSpeed.MAINTAIN_PHASE), openWithSavedSpeed(FastingSpeed.MAINTAIN_PHASE).viewModel!!.options.value!!.map { it.type })
    }

    /** The page's close (its progress bar's back image) stores the speed picked through the setting's first-commit
     *  setter (CallbackDispatcher2's last case), which notes its change time for the cloud restore. The page binds
     *  through the mapper (README), so the test hands it a stand-in of its binding holding plain views. */
    @Test
    fun pickedSpeedNotesItsChangeForTheRestore() {
        val page = openWithSavedSpeed(FastingSpeed.LOSE_FAST)
        val c = page
        val bar = object : ProgressBarBinding(null, View(c), View(c), AppCompatImageView(c), ProgressHorizontalView(c, null),
            LinearLayout(c), ConstraintLayout(c), AppCompatTextView(c)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        val header = object : BaseTextBinding(null, View(c), AppCompatTextView(c)) {
            override fun setText(text: String?) {}
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.binding = object : PagerBinding(object : androidx.databinding.DataBindingComponent {}, View(c), AppCompatTextView(c), header, bar, ViewPager2(c)) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun hasPendingBindings() = false
            override fun invalidateAll() {}
        }
        page.onViewBound()
        val times = SyncTimeCache.getInstance(page).times
        times.remove("reach_goal_level")
        page.viewModel!!.updateSelection(0)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the click debounce
        bar.iconImage.performClick()
        assertEquals(FastingSpeed.LOSE_SLOW, settings.fastingSpeed)
        assertNotNull(times["reach_goal_level"])
    }

    /** In the calorie guide the page's exit goes on to the summary (for a result); the transit page's result 1 closes
     *  the summary with 1, and that closes the goal-speed page. */
    @Test
    fun calorieGuideExitOpensTheSummaryWhoseDoneClosesBoth() {
        // the goal its bound view reads from the start extra, and its exit under way
        val page = openWithSavedSpeed(FastingSpeed.LOSE_FAST).apply { goalType = GuideType.CALORIES.value; isAnimating = true }
        GuideGoalSpeedAnimationEndListener(page).onAnimationEnd(ValueAnimator())
        assertFalse(page.isAnimating)
        val opened = shadowOf(page).nextStartedActivityForResult
        assertEquals(SummaryOneActivity::class.java.name, opened.intent.component!!.className)

        val controller = Robolectric.buildActivity(SummaryOneActivity::class.java, opened.intent)
        runCatching { controller.create() } // stops at the binding mapper too (README)
        val summary = controller.get()
        summary.startActivityForResult(Intent(summary, TransitActivity::class.java), 0) // its "next" tap
        shadowOf(summary).receiveResult(shadowOf(summary).nextStartedActivityForResult.intent, 1, null)
        assertTrue(summary.isFinishing)
        assertEquals(1, shadowOf(summary).resultCode)
        shadowOf(page).receiveResult(opened.intent, 1, null)
        assertTrue(page.isFinishing)
    }

    /** The transit page finds the views it looks up by name in its layout (past the mapper's stop): its bound view
     *  sets the progress bar. */
    @Test
    fun transitPageFindsItsViews() {
        val controller = Robolectric.buildActivity(TransitActivity::class.java)
        runCatching { controller.create() } // stops at the binding mapper once the layout is set
        val page = controller.get()
        runCatching { page.onViewBound() } // its animation stops at the hidden asset name (at once once Lottie has cached that failure)
        assertEquals(0.462f, page.findViewById<ProgressHorizontalView>(R.id.progressView).progress, 0f)
    }
}
