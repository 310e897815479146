package app.guide

import android.os.Looper
import android.text.SpannableString
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AmountLabelBinding
import app.databinding.CardBinding2
import app.databinding.ChartBinding2
import app.databinding.IconRowBinding2
import app.databinding.PagerBinding2
import app.databinding.PlanListBinding2
import app.databinding.GoalWavingBinding
import app.databinding.PlanGuideBinding
import app.databinding.ScreenContentBinding
import app.model2.GuideGenePlanItem
import app.databinding.SettingsBinding6
import app.fasting.viewmodel3.FastingHintsViewModel
import app.ui.adapter.DashboardAdapter
import app.model2.GoalWavingItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops
import valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView
import valtaria.weightloss.fastingtracker.yazio.layOutAndDraw

/**
 * An onboarding page on layout_7f0d0039 (PlanListBinding2) gets its view behind the mapper stop (README): its eight
 * option cards are layout_7f0d0198 includes, which the app's mapper builds as CardBinding2 (case 300), and its view
 * model's options reach them; the page lays out and draws. The intro and goal pages' pagers show their pages bound.
 */
@RunWith(RobolectricTestRunner::class)
class GuidePageViewTest {
    @Test
    fun guidePageGetsItsViewWithItsOptionCards() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = GuidePageOneFragment()
        pastTheMapperStops { host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow() }
        val binding = page.binding as PlanListBinding2
        assertSame(binding.root, page.view)
        val cards = listOf(binding.goalOption1, binding.goalOption2, binding.goalOption3, binding.goalOption4,
            binding.goalOption5, binding.goalOption6, binding.goalOption7, binding.goalOption8)
        assertTrue(cards.all { it is CardBinding2 && it.root.parent != null })
        assertNotNull(binding.goalOption1.clickArea)
        shadowOf(Looper.getMainLooper()).idle()
        val root = page.requireView()
        layOutAndDraw(root)
        // the page's first option reaches its card
        assertEquals(page.viewModel!!.items.value!![0].title, binding.goalOption1.valueText.text.toString())
    }

    /** The intro page's pager (DashboardAdapter) shows its three cards, each on its layout's binding: the dated stats
     *  card (about_app2, SettingsBinding6, outside language group B), the two-layout card (swipe_item_container2,
     *  ChartBinding2) and the picture card (about_app, IconRowBinding2). The page's onBindingReady halts at its
     *  signature check (README), so the test begins behind it: the page's layout bound, its pager given the page's
     *  adapter with two items and its start page, as the page does. */
    @Test
    fun introPagerShowsItsThreeCardsBound() = pastTheMapperStops {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = GuideIntroFragment()
        val pager = DataBindingUtil.setContentView<PagerBinding2>(host, page.getLayoutId()).pager
        val adapter = page.adapter.value
        adapter.items = listOf(DashboardAdapter.DashboardItem(2131231336, 2131099883, true),
            DashboardAdapter.DashboardItem(2131231338, 2131099897, false))
        pager.adapter = adapter
        pager.setCurrentItem(1073741826, false)
        fun shown(): ViewDataBinding? {
            layOutAndDraw(host.window.decorView)
            val row = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)
            return row?.let { DataBindingUtil.getBinding(it.itemView) }
        }
        assertEquals(host.getString(app.R.string.start_time), (shown() as SettingsBinding6).dateText.text.toString())
        pager.setCurrentItem(pager.currentItem + 1, false)
        assertTrue((shown() as ChartBinding2).layoutTwo.layoutParams.width > 0)
        pager.setCurrentItem(pager.currentItem + 1, false)
        val picture = shown() as IconRowBinding2
        assertNotNull(picture.image.drawable)
        assertNotNull(picture.container.background)
    }

    /** The goal page's pager (GoalWavingContentView, ProgressChartAdapter2) shows its item on guide_detail_item2's
     *  binding (AmountLabelBinding, which takes the GoalWavingItem as variable 15). The page's onBindingReady halts at
     *  its signature check, so the test begins behind it: the page's layout bound with a view model holding items of
     *  its own (three: the adapter cycles through three). */
    @Test
    fun goalPagerShowsItsItemBound() = pastTheMapperStops {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = DataBindingUtil.setContentView<GoalWavingBinding>(host, GoalFragment().getLayoutId())
        binding.lifecycleOwner = host
        val names = listOf("First", "Second", "Third")
        val vm = FastingHintsViewModel()
        vm.items.value = names.map { GoalWavingItem(2131231856, 2131231857, it, SpannableString(it)) }
        binding.setVariable(37, vm)
        binding.executePendingBindings()
        layOutAndDraw(host.window.decorView)
        val pager = GoalWavingContentView.viewPagerOf(binding.wavingView)
        val row = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        val shown = DataBindingUtil.getBinding<ViewDataBinding>(row) as AmountLabelBinding
        assertEquals(names[pager.currentItem % 3], shown.textTwo.text.toString())
        assertNotNull(shown.iconOne.drawable)
    }

    /** The diet page (DietSelectionFragment, layout_7f0d002d's LargeLayoutBinding) opened through its own start: each of
     *  its eleven rows shows its own item of the view model's list, the last but one on the "more" row. */
    @Test
    fun dietPageRowsShowTheirOwnItems() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = DietSelectionFragment()
        pastTheMapperStops { host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow() }
        val binding = page.binding as ScreenContentBinding
        binding.executePendingBindings()
        val items = page.viewModel!!.items.value!!
        assertEquals(items[2].title, binding.detailRow.titleText.text.toString())
        assertEquals(items[9].title, binding.moreRow.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.detailRow.root.visibility)
    }

    /** The plan page's layout (layout_7f0d00cc, PlanGuideBinding): each plan reaches both cards of its own group, the
     *  third plan the first group's card too. The page's onBindingReady halts at its signature check, so the test
     *  begins behind it: the page's layout bound with a view model holding three plans of its own. */
    @Test
    fun planPageCardsShowTheirOwnPlans() = pastTheMapperStops {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = DataBindingUtil.setContentView<PlanGuideBinding>(host, GuideFragment4().getLayoutId())
        val vm = app.fasting.viewmodel3.OnboardingViewModel3()
        vm.items.value = listOf("First", "Second", "Third").map { GuideGenePlanItem(it, 2131231225, it) }
        binding.setVariable(37, vm)
        binding.executePendingBindings()
        assertEquals("First", binding.rowOne.nameText.text.toString())
        assertEquals("Second", binding.rowTwo.nameText.text.toString())
        assertEquals("Third", binding.progressBinding.nameText.text.toString())
    }
}
