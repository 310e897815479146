package app.guide

import androidx.viewpager2.widget.ViewPager2
import valtaria.weightloss.fastingtracker.yazio.view.DotsIndicator
import valtaria.weightloss.fastingtracker.yazio.view.ProgressHorizontalView
import valtaria.weightloss.fastingtracker.yazio.view.TimeSelectView

// The header progress track colour (GuideHealthReportFragment).
fun ProgressHorizontalView.setProgressBbColor(color: Int) {
    bgColor = color
    invalidate()
}

// GuideIntroFragment: the pager's dots follow it.
fun DotsIndicator.attachTo(pager: ViewPager2) = attachViewPager(pager)

// FirstMealFragment: the time picker's listener.
var TimeSelectView.onTimeSelectedListener: TimeSelectView.OnTimeSelectedListener?
    get() = listener
    set(value) {
        listener = value
    }

// BirthdayPickerFragment on a large screen: the items' font size, the selected item's, and the gap before the hint.
// JUDGEMENT: which size is which is read from the names.
fun valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView.updateTextSizes(itemFontSize: Int, textSize: Int, textGap: Int) {
    setTextSizes(itemFontSize.toFloat(), textSize.toFloat())
    setHintMarginStart(textGap)
}

// GuideDailyCalIntakeFragment refreshes its chart pages after replacing their items.
fun androidx.recyclerview.widget.RecyclerView.Adapter<*>.notifyItemsChanged() = notifyDataSetChanged()
