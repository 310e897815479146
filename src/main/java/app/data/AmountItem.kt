package app.data

import android.content.Context
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager

/**
 * One plan (price) row of the premium pages (ResultsAdapter). [subScribeType] is the purchase type that
 * PurchaseManager/ErrorCodes key prices by; the callers also read it as kind, planType and useType.
 * Prices come from the billing product details (PurchaseManager, which falls back to ErrorCodes' default texts).
 */
class AmountItem(@JvmField var subScribeType: Int) {

    @JvmField var selected: Boolean = false
    @JvmField var count: Int = 0
    @JvmField var title: String = ""
    @JvmField var tagText: String = ""
    @JvmField var amountText: String = ""
    @JvmField var altAmountText: String = ""
    @JvmField var compactFormat: Boolean = false
    @JvmField var showBadge: Boolean = false
    @JvmField var monthsPerSymbol: Int = 0
    @JvmField var accuratePrice: Int = 0
    @JvmField var selectedViewType: Int = 1
    @JvmField var defaultViewType: Int = 1

    var isSelected: Boolean
        get() = selected
        set(value) { selected = value }
    var isSelect: Boolean
        get() = selected
        set(value) { selected = value }
    var kind: Int
        get() = subScribeType
        set(value) { subScribeType = value }
    val planType: Int get() = subScribeType
    var useType: Int
        get() = subScribeType
        set(value) { subScribeType = value }

    fun hasHint(): Boolean = showBadge

    override fun toString(): String = "AmountItem(type=$subScribeType, selected=$selected, count=$count, amount=$amountText)"

    object Factory {
        @JvmStatic fun createFirst(context: Context): AmountItem = create(context, 1, 0)
        @JvmStatic fun createActivePlan(context: Context): AmountItem = create(context, 13, 0)
        @JvmStatic fun createInactivePlan(context: Context): AmountItem = create(context, 4, 0)
        @JvmStatic fun createLast(context: Context): AmountItem = create(context, 2, 0)
    }

    companion object {
        /** Months are known only for the month/quarter/year rows; per-month price = price / months. */
        @JvmStatic
        fun create(context: Context, type: Int, months: Int): AmountItem {
            val manager = PurchaseManager.getInstance(context)
            val item = AmountItem(type)
            item.count = months
            item.amountText = manager.getPriceFormat(type)
            item.altAmountText = if (months > 1) manager.getMultiplePrice(1f / months, type) ?: item.amountText else item.amountText
            return item
        }

        @JvmStatic fun createMonthData(context: Context): AmountItem = create(context, 1, 1)
        @JvmStatic fun createQuarterData(context: Context): AmountItem = create(context, 12, 3)
        @JvmStatic fun createYearData(context: Context): AmountItem = create(context, 3, 12)

        @JvmStatic
        fun createNormalData(context: Context, refresh: Boolean): List<AmountItem> =
            listOf(Factory.createFirst(context), Factory.createLast(context))

        @JvmStatic
        fun createSpecialActiveUserData(context: Context, refresh: Boolean): List<AmountItem> =
            listOf(Factory.createFirst(context), Factory.createActivePlan(context), Factory.createLast(context))

        @JvmStatic
        fun createSpecialNoActiveUserData(context: Context, refresh: Boolean): List<AmountItem> =
            listOf(Factory.createFirst(context), Factory.createInactivePlan(context), Factory.createLast(context))

        /** The struck-through former price: its text is given nowhere, so it stays empty. */
        @JvmStatic fun strikeText(): String = ""
    }
}
