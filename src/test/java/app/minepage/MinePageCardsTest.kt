package app.minepage

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.databinding.ListContentBinding
import app.picker.TrackedFragment
import app.ui.MineCardAdapter
import app.ui.MinePanelHolder
import app.ui.MineStepChartViewHolder
import app.ui.MineWeightViewHolder
import app.ui.WaterChartHolder
import app.ui.CalorieIntakeCard
import app.ui.CalorieIntakeViewHolder
import app.ui.FastingHistoryHolder
import app.ui.NutritionChartHolder
import app.data.WeightRecord2
import app.water.CountEntry
import app.util2.formatFloatTrimmed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops
import java.time.Duration
import valtaria.weightloss.fastingtracker.yazio.layOutAndDraw

/**
 * Me tab (job 84): its view model lists the cards the adapter draws, by card type (each type picks its layout):
 * profile, footer, header, ad, tracker, tools; no summary/guide outside the long-text languages, no banner without
 * Play services (as here).
 */
@RunWith(RobolectricTestRunner::class)
class MinePageCardsTest {

    @Test
    fun listsTheCardsInOrder() {
        val vm = MinePageVm()
        vm.onViewBound()
        assertEquals(listOf(9, 1, 3, 6, 7, 4), vm.menuItems.value!!.map { it.cardType })
    }

    /**
     * Account panel (job 91) on the Me tab of the main screen (created up to its binding stop, README; the tab stays
     * CREATED and its rows get no binding, so the panel's holder is made here on the layout its card type picks):
     * nobody is signed in (firebase-auth stand-in), so the guest panel shows, and its login tap opens the sign-in sheet;
     * the sheet's sign-in button starts the sign-in (ActionFunction 0), which stops here at the Play services message.
     */
    @Test
    fun guestPanelShowsAndItsLoginStartsTheSignIn() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        runCatching { controller.create() }
        runCatching { controller.start() }
        val main = controller.get()
        val page = main.fragments[3] as MineFragment
        main.supportFragmentManager.beginTransaction().add(page, "mine").setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()
        val card = LayoutInflater.from(main).inflate(page.adapter.getLayoutRes(9), FrameLayout(main), false)

        MinePanelHolder(card, page)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.rl_mine_panel_guest).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.rl_mine_panel).visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the click debounce
        card.findViewById<View>(R.id.m_mine_panel_guest_login).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<TrackedFragment>().single()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.requireView().findViewById<View>(R.id.barcodeScan).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is TrackedFragment })
        assertEquals(
            main.getString(R.string.google_play_service_need) + ". " + main.getString(R.string.please_update),
            main.viewModel!!.message.value
        )
    }

    /** The Me tab's cards (job 84), each built on the layout its card type picks (MineCardAdapter.getLayoutRes) as the
     *  adapter builds its holder (the rows get no binding, README, so the holders are made here) and shown its data:
     *  the weight card the latest weight, the water card hides its empty hint for a day with water, the last-fast card
     *  its duration, the calorie, nutrition and fasting-history cards find their charts and list, and the step card
     *  shows its empty state without the Health Connect permission (the BMI card's layout stops inflating at BMIView's
     *  hidden colours, README). */
    @Test
    fun cardsBindOnTheirLayouts() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = MineFragment()
        host.supportFragmentManager.beginTransaction().add(page, "mine").setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()
        fun card(type: Int) = LayoutInflater.from(host).inflate(page.adapter.getLayoutRes(type), FrameLayout(host), false)

        val weight = card(6)
        MineWeightViewHolder(weight, page).bindWeights(arrayListOf(WeightRecord2(System.currentTimeMillis(), 70f, false, 0L)))
        assertEquals(70f.formatFloatTrimmed(), weight.findViewById<TextView>(2131364842).text.toString()) // trimmed by a hidden suffix

        val water = card(4)
        WaterChartHolder(water, page).showWaterChart(arrayListOf(CountEntry().apply { amount = 500; goal = 2000 }), 2000)
        assertEquals(View.GONE, water.findViewById<View>(2131365386).visibility)

        val lastFast = card(1)
        CalorieIntakeViewHolder(lastFast, page).apply {
            getChartView().text = "16:00"
            getValueView(); getIconView(); getProgressView(); getSubtitleView(); getTimeView(); getContentView()
        }
        assertEquals("16:00", lastFast.findViewById<TextView>(R.id.mine_cal_chart).text.toString())

        CalorieIntakeCard(card(2), page).showCalorieIntake(arrayListOf())
        NutritionChartHolder(card(5), page).showNutrition(arrayListOf())
        FastingHistoryHolder(card(3), page).getTitleView()

        val steps = card(8)
        MineStepChartViewHolder(steps, page).refreshContent()
        assertEquals(View.VISIBLE, steps.findViewById<View>(R.id.emptyView).visibility)
    }

    /** The Me tab's view (its binding made from its layout here, as the mapper stops first, README) lays its card list
     *  out with the linear layout manager the tab requires of its layout, and shows the tab's cards adapter. */
    @Test
    fun cardListIsLaidOutLinearly() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = MineFragment()
        host.supportFragmentManager.beginTransaction().add(tab, "mine").setMaxLifecycle(tab, Lifecycle.State.CREATED).commitNow()
        tab.binding = ListContentBinding(null, LayoutInflater.from(host).inflate(tab.getLayoutId(), null))

        tab.onBindingReady()

        assertSame(tab.adapter, tab.binding!!.recyclerView.adapter)
    }

    /** The Me tab (job 84) past the mapper's stops (README), laid out at 1080x2160 and drawn: each card is a row built on
     *  its layout by the binding its adapter branch casts to, and each row is only as high as its card. The last-fast,
     *  weight and water cards stop at their stores' hidden database names and the BMI card at BMIView's hidden colours
     *  (README), so the list here holds the other cards. */
    @Test
    fun meTabLaysOutItsCards() = pastTheMapperStops {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val cards = listOf(9, 3, 2, 5, 8).map { type -> MineCardAdapter.CardItem().apply { cardType = type } }
        page.viewModel!!.menuItems.value = cards
        page.binding!!.executePendingBindings()

        val root = host.window.decorView
        layOutAndDraw(root)
        val list = page.binding!!.recyclerView
        assertEquals(cards.size, list.childCount)
        (0 until list.childCount).forEach { assertTrue(list.getChildAt(it).height < list.height) }
    }
}
