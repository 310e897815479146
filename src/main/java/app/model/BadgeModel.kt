package app.model

/**
 * One row of a food search page. viewType 0 is a food, 1 the list end, 2 the empty state and 3 the
 * loading row.
 */
class BadgeModel {
    var viewType = 0
    var itemId = ""
    var foodId = ""
    var name: CharSequence = ""
    var brand = ""
    var amount = 0f
    var amountText = ""
    var servingType = 0
    var source = 0
    var sourceTag = ""
    var warning: String? = null
    var headerText = ""
    var checked = false
    var editing = false
    var isFirst = false
    var isLast = false
    var showDivider = false
    var showHeader = false
    var showMore = false
    var moreCount = 0
    var hasContent = false
    var emptyState: EmptyState? = null
    // the padded container binding uses the smaller top padding for a small badge
    @JvmField var isSmall = false
}
