package app.food.listeners

import com.google.android.material.tabs.TabLayout
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

/**
 * Runs when a pager's pages change, by [kind]; 6: the food search page's tabs follow the pager (the food twin of
 * the sports search page's tab setup, IndexedSupplier kind 3): a picked tab is kept in the view model and marked.
 */
class ProgressListener(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> {
            val activity = target as FoodSearchActivity
            val layout = activity.binding?.tabLayout
            val pager = activity.binding?.viewPager
            if (layout != null && pager != null && pager.adapter != null) {
                layout.tabMode = TabLayout.MODE_FIXED
                layout.tabGravity = TabLayout.GRAVITY_FILL
                layout.setupWithViewPager(pager)
                layout.addOnTabSelectedListener(FoodSearchTabListener(activity, layout))
                // the tab asked for before the pages came (CallbackDispatcher kind 2 keeps it under this tag)
                val pending = pager.getTag(2131362936) as? Int
                if (pending != null && pending >= 0 && pending < pager.adapter!!.count) {
                    pager.currentItem = pending
                    pager.setTag(2131362936, -1)
                }
                for (i in 0 until layout.tabCount) {
                    FoodSearchActivity.setTabSelectedState(layout.getTabAt(i), i == pager.currentItem)
                }
            }
            Unit
        }
        else -> throw IllegalArgumentException("ProgressListener has no kind $kind")
    }
}
