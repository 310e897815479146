/*
 * Builds an endless list whose view type cycles through three layouts by position % 3, while the
 * item bound is chosen by position % spanCount. Image cards and two-layout cards get one width and
 * height from computeCardSize, cached in the companion so every adapter instance in the process
 * reuses it. The stats layout shows two dates derived from the start of today and caches their
 * formatted text on the instance. premiumState is resolved once per instance through
 * ContextFlagSupplier and selects between two layouts for type 0.
 */
package app.ui.adapter

import app.util2.DateFormatter
import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.R
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter.BindingViewHolder
import app.databinding.ContainerBinding
import app.databinding.StatsContentBinding
import app.databinding.TwoLayoutBinding
import app.prefs.AppSettings
import app.util2.DateUtils
import app.util2.ViewDimens
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class DashboardAdapter(private val spanCount: Int = 1) : BaseAdapter<DashboardAdapter.DashboardItem>() {

    // ----------------------------------------------------------
    // 数据模型
    // ----------------------------------------------------------
    class DashboardItem(
        icon: Int,
        labelResId: Int,
        isLight: Boolean
    ) {
        // the names its caller (GuideIntroFragment) passes them by
        val imageRes = icon
        /**
         * labelResId is kept as backgroundRes and set as the container background; isLight becomes
         * visible and controls only the divider.
         */
        val backgroundRes = labelResId
        val visible = isLight
    }

    /**
     * This state is shared by all adapter instances and only computeCardSize writes it. Once
     * cardWidth and cardHeight are nonzero nothing recomputes them, so a later change in screen
     * size is not reflected.
     */
    companion object {
        // 屏幕总宽度（px），在 computeCardSize 中只计算一次
        private var screenWidth: Int = 0
        // 内容区域高度（从 AppSettings 读取），避免重复计算
        private var contentHeight: Int = 0

        // 原始宽高基准（缓存以防重复计算）
        private var cardWidthBase: Float = 0f
        private var cardHeightBase: Float = 0f
        // 最终缓存的卡片像素尺寸，计算一次后一律复用
        private var cardWidth: Float = 0f
        private var cardHeight: Float = 0f

        /**
         * Example: a screen width of 1080 and a content height of 2000 give bases of 1080 and
         * 1200; 1080/1200 = 0.9 exceeds the ratio, so the height stays 1200 and the width becomes
         * 978.26. With a width of 720 the quotient is 0.6, so the width stays 720 and the height
         * becomes 883.2.
         */
        fun computeCardSize(context: Context): Pair<Float, Float> {
            // ① 已算过就直接返回
            if (cardWidth != 0f && cardHeight != 0f) {
                return cardWidth to cardHeight
            }

            // ② 屏幕宽度只取一次
            if (screenWidth == 0) {
                screenWidth = context.resources.displayMetrics.widthPixels
            }

            // ③ 内容高度只取一次
            if (contentHeight == 0) {
                // Screen height comes from FastingPrefs rather than display metrics, minus the
                // status bar and action bar heights.
                contentHeight = FastingPrefs.getInstance(context).screenHeight -
                        ViewDimens.ViewDimensHelper.getStatusBarHeight(context) -       // 状态栏
                        ViewDimens.ViewDimensHelper.getActionBarHeight(context)         // ActionBar
            }

            // ④ 基准宽/高
            if (cardWidthBase == 0f) {
                // The width base is the full screen width; the height base is 60% of the content
                // height.
                cardWidthBase = 1f * screenWidth
            }
            if (cardHeightBase == 0f) {
                cardHeightBase = 0.6f * contentHeight
            }

            // ⑤ 固定宽高比
            val ratio = 0.8152174f

            // ⑥ 根据哪条边更先到达上限来收缩
            if (cardWidthBase / cardHeightBase > ratio) {
                // 受高度限制
                cardHeight = cardHeightBase
                cardWidth  = cardHeight * ratio
            } else {
                // 受宽度限制
                cardWidth  = cardWidthBase
                cardHeight = cardWidth / ratio
            }

            return cardWidth to cardHeight
        }
    }

    /**
     * Endless count; the item bound at any position is picked by a modulo.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    /**
     * Example: position 7 gives type 1 (swipe_item_container2), and positions 2, 5 and 8 give type
     * 2 (about_app).
     */
    override fun getItemViewType(position: Int): Int = position % 3

    // ----------------------------------------------------------
    // premiumState 懒加载，只查询一次
    // ----------------------------------------------------------
    private val premiumState by lazy(ContextFlagSupplier())
    /**
     * An empty string means not yet formatted; the stats branch fills both on its first bind, and
     * values set from outside are shown as they are.
     */
    var startDateText: String = ""
    var endDateText: String = ""

    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        // premiumState is first read here, so ContextFlagSupplier runs on the first layout lookup
        // for type 0.
        0    -> if (premiumState) R.layout.about_app else R.layout.about_app2
        1    -> R.layout.swipe_item_container2
        else -> R.layout.about_app
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // With the default spanCount of 1, every position binds item 0.
        val actualPos = position % spanCount
        super.onBindViewHolder(holder, actualPos)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads are dropped and the call goes to the two-argument overload, which applies the
        // modulo again; since (p % n) % n equals p % n, the bound item is the same.
        onBindViewHolder(holder, position % spanCount)
    }

    // ----------------------------------------------------------
    // 在 bindItem() 中为卡片布局设置宽高
    // ----------------------------------------------------------
    override fun bindItem(
        binding: ViewDataBinding,
        item: DashboardItem,
        holder: BindingViewHolder,
        position: Int
    ) {
        val dash = item as DashboardItem

        when (binding) {
            is ContainerBinding -> {

                // 1. 统一计算一次最终宽高
                val ctx = binding.root.context

                // Every card gets the same cached size.
                val (w, h) = computeCardSize(ctx)

                // 2. 给 ImageView 本身赋尺寸
                val iv = binding.image
                val lp = iv.layoutParams
                // toInt truncates, so 978.26 px becomes 978.
                lp.width  = w.toInt()
                lp.height = h.toInt()
                iv.layoutParams = lp
                iv.requestLayout()


                // 3. 按数据控制 divider 的显示
                binding.divider.visibility = if (dash.visible) View.VISIBLE else View.GONE

                iv.setImageResource(dash.imageRes)
                binding.container.setBackgroundResource(dash.backgroundRes)
            }

            // Stats 布局
            is StatsContentBinding -> {
                var formattedStart = startDateText
                var formattedEnd = endDateText

                // 仅 startDateText/endDateText 为空时才重新计算/格式化一次
                if (formattedStart.isEmpty() || formattedEnd.isEmpty()) {
                    // If either text is empty, both are recomputed from offsets of the start of
                    // today and overwritten. Because the cached text is reused afterwards, the
                    // dates stay fixed at the day of this instance's first bind.
                    val baseDate = DateUtils.startOfDay(System.currentTimeMillis())
                    val startDate = DateUtils.addOffset(0, baseDate, 19)
                    val endDate        = DateUtils.addOffset(1, baseDate, 11)

                    formattedStart = DateFormatter.formatRelativeDateTime(FastingApp.instance.applicationContext, startDate).also {
                        startDateText = it
                    }
                    formattedEnd = DateFormatter.formatRelativeDateTime(FastingApp.instance.applicationContext, endDate).also {
                        endDateText = it
                    }
                }

                // The start date goes into subtitleText and the end date into titleText.
                binding.subtitleText.text = formattedStart
                binding.titleText.text = formattedEnd
                // These labels come from the application context, not the binding's context.
                binding.dateText.text   = FastingApp.instance.applicationContext.getString(R.string.start_time)
                binding.actionText.text = FastingApp.instance.applicationContext.getString(R.string.add)
                binding.statusText.text = FastingApp.instance.applicationContext.getString(R.string.status)
                binding.unitText.text   = FastingApp.instance.applicationContext.getString(R.string.unit)
                binding.valueText.text  = FastingApp.instance.applicationContext.getString(R.string.value)
                binding.timeText.text   = FastingApp.instance.applicationContext.getString(R.string.duration)
            }
            is TwoLayoutBinding -> {
                val ctx = binding.root.context
                // Reuses the cached card size so this layout matches the image cards.
                val (w, h) = computeCardSize(ctx)
                val layout = binding.layoutTwo
                // 给 ConstraintLayout 本身赋尺寸
                val lp2 = layout.layoutParams
                lp2.width  = w.toInt()
                lp2.height = h.toInt()
                layout.layoutParams = lp2
                layout.requestLayout()
            }
        }
    }
}
