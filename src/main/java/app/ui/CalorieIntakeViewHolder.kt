/*
 * Holds the views of the calorie-intake card as lazy handles, each found on first access and then
 * cached. Most lookups run inside the card root, so reading any of them first resolves rootView
 * from the item view. The getters cast the cached value to a concrete widget type, so a layout
 * whose widget has another type fails with ClassCastException on first use. Java callers reach the
 * same values as public fields through @JvmField.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment

/**
 * 摄入卡片ui的集合，属性是lazy加载。
 */
class CalorieIntakeViewHolder(view: View, activity: MineFragment) : BaseMineViewHolder(view, activity) {
    @JvmField
    val contentView = lazy { getRootView().findViewById<View>(R.id.mine_cal_intake_content) }
    @JvmField
    val rootView = lazy { view.findViewById<View>(R.id.cal_intake_root) }
    /**
     * LazyViewFactory kind 0 returns the AppCompatImageView mine_cal_intake_chart found under the
     * card root.
     */
    @JvmField
    val iconView = lazy(LazyViewFactory(this, 0))
    /**
     * LazyDataFactory kind 0 returns the AppCompatTextView mine_cal_intake found under the card
     * root.
     */
    @JvmField
    val valueView = lazy(LazyDataFactory(this, 0))
    @JvmField
    val chartView = lazy { getRootView().findViewById<View>(R.id.mine_cal_chart) }
    @JvmField
    val leftLabelView = lazy { getRootView().findViewById<AppCompatTextView>(R.id.mine_cal_left_label) }
    @JvmField
    val leftValueView = lazy { getRootView().findViewById<AppCompatTextView>(R.id.mine_today_burned_calories_value) }
    /**
     * Unlike most siblings, this one is looked up from the item view rather than the card root.
     */
    @JvmField
    val cardTagView = lazy { view.findViewById<AppCompatTextView>(R.id.mine_cal_zero) }

    fun getRootView(): View {
        return rootView.value
    }

    fun getContentView(): View {
        return contentView.value
    }

    fun getIconView(): AppCompatImageView {
        return iconView.value as AppCompatImageView
    }

    // the views the page's adapter fills with the last fast, found by the card's suppliers
    @JvmField
    val progressView = lazy(PaintSupplier(this, 0))
    @JvmField
    val subtitleView = lazy(ProgressViewProvider(this, 0))
    @JvmField
    val timeView = lazy(SettingsProvider(this, 0))

    fun getChartView(): TextView = chartView.value as TextView

    fun getValueView(): TextView = valueView.value as TextView

    fun getProgressView(): View = progressView.value as View

    fun getSubtitleView(): ImageView = subtitleView.value as ImageView

    fun getTimeView(): View = timeView.value as View
}
