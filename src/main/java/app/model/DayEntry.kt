package app.model

/**
 * One row of the day's calorie list (SelnoZoViewModel.displayItemsLive, shown by FastingProgressBinding4): a group
 * header (type 101..105, with its total and collapsed state) or a food / exercise record under it.
 */
class DayEntry {
    var type: Int = 0
    @JvmField var title: String = ""
    @JvmField var iconRes: Int = 0
    var defaultIconRes: Int = 0
    var iconUrl: String? = ""
    var name: String = ""
    var lockText: String = ""
    var itemId: String? = ""
    var recordId: String = ""
    var amountText: String = ""
    var calorieText: String = ""
    var totalText: String = ""
    var isExpand: Boolean = false
    var isShowSwitch: Boolean = false
    var isLast: Boolean = false
    // the last row of the whole list (isLast: the last row of its group)
    var isBottom: Boolean = false

    // what the expandable stat row (StatCardBinding) reads besides title and icon; nothing fills them yet
    @JvmField var subtitle: String? = null
    @JvmField var selected: Boolean = false
    @JvmField var showIndicator: Boolean = false
    @JvmField var expanded: Boolean = false

    // what the swipe row (SwipeItemBinding5/6) reads besides title, subtitle and selected: an optional note, the value
    // shown in the included value view (kind 2: a value the restricted-text check applies to), the compact look, a count
    @JvmField var note: String? = null
    @JvmField var valueText: String? = null
    @JvmField var kind: Int = 0
    @JvmField var compact: Boolean = false
    @JvmField var count: Int = 0
}
