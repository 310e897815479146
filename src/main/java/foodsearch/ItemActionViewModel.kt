/*
 * A view model that builds a colored status line from a stored free-period record and sends
 * analytics for item start and success. When the view is bound, it parses the record read through
 * the pref reader and measures the gap between its start and end in whole days. That length picks
 * one of two arguments for the same string resource. Both tracking methods add a prefix to the
 * item ID and send the result to two analytics sinks. The success method lives in the companion,
 * so it needs no instance.
 */
package foodsearch

import app.text.StringDecoder
import app.analytics3.AnalyticsEvents
import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import app.info.AppInfoProvider as PrefReader
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.data.AmountItem
import app.fasting.prefs.FastingPrefs
import app.datacache.IapAnalytics
import app.guide.SpanUtils as SpanFactory
import app.util2.FreeAppInfo

class ItemActionViewModel : BaseViewModel() {
    // 已选中的 item 索引
    val selectedIndex: MutableLiveData<Int> = MutableLiveData(-1)
    // 状态 Span 信息
    @JvmField val statusSpan: MutableLiveData<Spannable> = MutableLiveData()

    // 显示的项目列表
    @JvmField val items: MutableLiveData<List<AmountItem>> = MutableLiveData()

    override fun onViewBound() {
        // 处理免费应用信息
        val applicationContext = FastingApp.getInstance().applicationContext
        val freeAppInfo = FreeAppInfo.parse(
            PrefReader.read("", "", applicationContext, FastingPrefs, applicationContext)
        )
        val v = freeAppInfo.startTime
        val end = freeAppInfo.endTime
        // Days are whole 86,400,000 ms spans, rounded down. For example, start 0 and end 691200000
        // give 8. A non-positive time, or an end not after the start, gives 0.
        val days = if (v > 0L && end > 0L && end > v) {
            ((end - v) / 86400000L).toInt() // 计算天数
        } else {
            0
        }

        // A gap of more than 7 days shows the "30" text. Anything else, including 0, shows the "7"
        // text.
        val remainingTime = if (days > 7) {
            getString2(
                2131887774,
                "30"
            )
        } else {
            getString2(
                2131887774,
                "7"
            )
        }
        // The colored span is built only from the chosen text, and setValue requires the main
        // thread.
        val string = SpanFactory.spannedColored(
            2131100780, 2131296264, remainingTime
        )

        statusSpan.setValue(string)
    }

    /*
    记录并上报某个功能项的开始分析事件
    */
    fun trackItemStart(itemID: String) {
        // 使用 Analytics 发送事件
        val applicationContext = FastingApp.getInstance().applicationContext
        // Start events carry the prefix "start_", so each item ID yields a distinct event name.
        AnalyticsEvents.logItemEvent(
            applicationContext,
            StringDecoder.decode("", ""),
            "start_" + itemID
        )

        // 发送到 IAP Analytics
        IapAnalytics.log("start_" + itemID)
    }

    companion object {
        /*
        记录并上报某个功能项的成功分析事件
        */
        @JvmStatic
        fun trackItemSuccess(itemID: String) {
            // 使用 Analytics 发送事件
            val applicationContext = FastingApp.getInstance().applicationContext
            AnalyticsEvents.logItemEvent(
                applicationContext,
                StringDecoder.decode("", ""),
                "success_" + itemID
            )

            // 发送到 IAP Analytics
            IapAnalytics.log("success_" + itemID)
        }
    }
}
