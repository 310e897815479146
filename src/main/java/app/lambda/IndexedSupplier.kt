/*
 * When invoked, runs one of six actions chosen by kind on the captured target. Most kinds build a
 * model, look up a view or read a preference. Kind 3 wires the sports search activity's TabLayout
 * to its ViewPager, gives each tab a custom view, restores a saved page index from the pager's tag
 * and styles the selected tab.
 */
package app.lambda

import android.os.Build
import android.widget.TextView
import app.selnozo.SelnoZoViewModel
import app.fasting.prefs.FastingPrefs
import app.foodmodel.RecentSportModel
import app.foodmodel.WeightPlanModelHolder
import app.log.LogFile.logException
import app.sports.ui.SportsSearchTabListener
import app.prefs.AppSettings as ApplicationHolder
import app.prefs.ContextHolder
import com.google.android.material.tabs.TabLayout
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.calculate.TransitActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity
import valtaria.weightloss.fastingtracker.yazio.view.ProgressHorizontalView as HorizontalProgressView

class IndexedSupplier(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val r = target
        return when (kind) {
            0 -> WeightPlanModelHolder<Any?>(r as DailyHomeViewModel)
            1 -> RecentSportModel<Any?>(r as SelnoZoViewModel)
            2 -> (r as TransitActivity).findViewById<HorizontalProgressView>(R.id.waterIntakeProgressView)
            3 -> {
                // Sets up the tabs with custom views and restores the page index kept in the pager's tag
                val activity = r as SportsSearchActivity
                // Kind 3 does nothing unless the pager adapter, binding, tab layout and pager are
                // all non-null. Each failed check still returns Unit.
                if (activity.pagerAdapter != null) {
                    val binding = activity.binding
                    if (binding != null) {
                        val layout = binding.tabLayout
                        if (layout != null) {
                            val pager = binding.viewPager
                            if (pager != null) {
                                layout.tabMode = TabLayout.MODE_FIXED
                                layout.tabGravity = TabLayout.GRAVITY_FILL
                                // setupWithViewPager rebuilds the tabs from the adapter's page
                                // titles. The custom views below must therefore be set after this
                                // call, or they would be discarded.
                                layout.setupWithViewPager(pager)
                                layout.addOnTabSelectedListener(SportsSearchTabListener(activity))
                                val tabCount = layout.tabCount
                                for (i in 0 until tabCount) {
                                    val tab = layout.getTabAt(i)
                                    // Each tab gets its own inflated layout, and the page title is
                                    // written into both of its text views.
                                    val view = activity.layoutInflater.inflate(2131558591, null)
                                    val title = pager.adapter?.getPageTitle(i)
                                    view.findViewById<TextView>(2131362889).text = title
                                    view.findViewById<TextView>(2131362890).text = title
                                    tab?.setCustomView(view)
                                    tab?.view?.isLongClickable = false
                                    if (Build.VERSION.SDK_INT > 26 && tab != null) {
                                        tab.view?.tooltipText = ""
                                    }
                                }
                                // The tag holds a pending page index. It is applied only when it
                                // lies in 0 until the adapter's count, then reset to -1 so it is
                                // not applied again. With 3 pages, a tag of 2 selects page 2,
                                // while a tag of 5 leaves the current page.
                                val tag = pager.getTag(2131362936)
                                if (tag != null) {
                                    try {
                                        val index = tag as Int
                                        if (index >= 0 && index < (pager.adapter?.count ?: 0)) {
                                            pager.currentItem = index
                                            pager.setTag(2131362936, -1)
                                        }
                                    } catch (e: Exception) {
                                        // A tag that is not an Int ends up here; the error is
                                        // logged and the page stays as it was.
                                        e.printStackTrace()
                                        logException(e, 6)
                                    }
                                }
                                // Styles the tab of whatever page is now current, whether or not
                                // it was restored.
                                SportsSearchActivity.updateTabStyle(layout.getTabAt(pager.currentItem), true)
                            }
                        }
                    }
                }
                Unit
            }
            4 -> FastingPrefs.getInstance((r as ApplicationHolder).appContext).mockZhekouDialogTestASwitch
            else -> FastingPrefs.getInstance((r as ContextHolder).context).userBirthdayRange
        }
    }
}
