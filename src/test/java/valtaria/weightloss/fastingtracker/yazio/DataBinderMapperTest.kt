package valtaria.weightloss.fastingtracker.yazio

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.databinding.DashboardBinding2
import app.databinding.FastingCardBinding3
import app.databinding.FastingDetailBinding9
import app.databinding.FastingTrackerBinding
import app.databinding.IconLabelBinding
import app.databinding.LottieCardBinding2
import app.databinding.SearchBinding
import app.databinding.SettingsRowBinding
import app.databinding.ToolbarConstraintBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's binding mapper (README: it stops at its hidden root tags): every layout in its table inflates with the
 * view classes it names and carries a root tag, so the mapper gets past its missing-tag error to the tag check of the
 * binding it pairs the layout with. Views that bind their own layout stop at that same check inside the inflation,
 * and views that parse a hidden colour stop there (an empty colour string). The water-to-insight layout, whose tag
 * is not hidden, gets its binding, and so does the water settings layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {
    @Test
    fun everyTableLayoutReachesItsBindingsTagCheck() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        val failed = ArrayList<String>()
        for (i in 0 until DataBinderMapperImpl.LAYOUTS.size()) {
            val layoutId = DataBinderMapperImpl.LAYOUTS.keyAt(i)
            val result = runCatching { mapper.getDataBinder(null, inflater.inflate(layoutId, null, false), layoutId) }
            var stop = result.exceptionOrNull()
            while (stop?.cause != null) stop = stop.cause
            if (result.getOrNull() == null && stop !is IllegalArgumentException && stop !is StringIndexOutOfBoundsException) {
                failed += context.resources.getResourceEntryName(layoutId) + ": " + stop
            }
        }
        assertEquals(emptyList<String>(), failed)
    }

    /** Each of these layouts holds its tagged and mapped views in the classes its binding's constructor casts them to
     *  (SearchBinding.java:53, FastingDetailBinding9.java:104, DashboardBinding2.java:93, FastingTrackerBinding.java:217-248,
     *  ToolbarConstraintBinding.java:42-44, SettingsRowBinding.java:76-82, IconLabelBinding.java:32-37, LottieCardBinding2.java:44-50,
     *  FastingCardBinding3.java:40-42), so the binding made
     *  over the layout gets past its casts; an include bound through a hidden name may stop it afterwards. */
    @Test
    fun bindingsFindTheirViewsInTheClassesTheyCast() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val bindings = mapOf<Int, (View) -> Any>(
            R.layout.layout_7f0d0024 to { SearchBinding(null, it) },
            R.layout.activity_calorie_budget_edit to { FastingDetailBinding9(null, it) },
            R.layout.activity_premium_value_point to { DashboardBinding2(null, it) },
            R.layout.layout_7f0d00f0 to { FastingTrackerBinding(null, it) },
            R.layout.layout_7f0d00f4 to { ToolbarConstraintBinding(null, it) },
            R.layout.layout_7f0d010b to { SettingsRowBinding(null, it) },
            R.layout.layout_7f0d0180 to { IconLabelBinding(null, it) },
            R.layout.layout_7f0d0186 to { LottieCardBinding2(null, it) },
            R.layout.layout_7f0d0188 to { FastingCardBinding3(null, it) },
        )
        val casts = bindings.mapNotNull { (layout, bind) ->
            (runCatching { bind(inflater.inflate(layout, null, false)) }.exceptionOrNull() as? ClassCastException)?.message
        }
        assertEquals(emptyList<String>(), casts)
    }

    /** Included layouts: past the mapper's hidden stops (pastTheMapperStops) each builds, over its own views, the binding
     *  type its includers cast it to (ImageCardBinding, TextRowBinding, PlanProgressBinding, PlanStepBinding, NutrientsBinding; the
     *  fitness circle of layout_7f0d018c stops earlier, at its view's hidden colour). */
    @Test
    fun includedLayoutsBuildTheTypesTheirIncludersCastThemTo() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val types = mapOf(
            R.layout.layout_7f0d0190 to app.databinding.CardBinding7::class.java,
            R.layout.layout_7f0d0194 to app.databinding.TitleSubtitleBinding::class.java,
            R.layout.covered_edged_image_card to app.databinding.ItemFastCardBinding::class.java,
            R.layout.item_irregular_card to app.databinding.CardBinding6::class.java,
            R.layout.item_fast_content_card to app.databinding.AnimatedHeaderBinding::class.java,
            R.layout.item_card3 to app.databinding.ItemCardBinding3::class.java,
            R.layout.layout_7f0d014d to app.databinding.TitleBinding4::class.java, // the nutrients row's first card
            R.layout.layout_7f0d00ff to app.databinding.PlanBinding::class.java, // the plan step page, with its four includes
        )
        val built = pastTheMapperStops {
            types.mapValues { (layout, _) -> runCatching { DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, null, false) }.getOrNull() }
        }
        assertEquals(emptyList<String>(), types.filter { (layout, type) -> !type.isInstance(built[layout]) }.map { context.resources.getResourceEntryName(it.key) })
    }
}
