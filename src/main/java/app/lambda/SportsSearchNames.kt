package app.lambda

import androidx.viewpager.widget.PagerAdapter
import app.databinding.SportsSearchBinding
import com.google.android.material.tabs.TabLayout
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity
import valtaria.weightloss.fastingtracker.yazio.view.SportsSearchViewPager

// The sports search page's pager and tab members under the names IndexedSupplier (kind 3) reads them by.

/** The adapter the pager got from its first data (see SportsSearchViewPager.setViewData). */
val SportsSearchActivity.pagerAdapter: PagerAdapter?
    get() = binding?.pager?.adapter

val SportsSearchBinding.viewPager: SportsSearchViewPager
    get() = pager

fun SportsSearchActivity.SportsSearchLauncher.updateTabStyle(tab: TabLayout.Tab?, isActive: Boolean) =
    updateTabIndicator(tab, isActive)
