package listeners

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2

/**
 * Scroll listener the fasts page hands its history strip (the other fasts pages fade/scale their header with it).
 * Nothing tells which of this page's views it moved, so it does nothing.
 */
class HistoryItemListener(private val fragment: FastsFragment2) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    }
}
