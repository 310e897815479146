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
    var amount = -1f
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

    // The quick-log rows of the recent page (FoodListBuilder) set the same fields in the same order as
    // fillRecentPage does, under other names: title/subtitle = the ids, spanText = name, kind = source,
    // imageUrl = brand, showSubtitle/subtitleText = the header, progress = amount, level = servingType,
    // type = moreCount, selectable = showMore, enabled = editing.
    var title: String
        get() = itemId
        set(value) { itemId = value }
    var subtitle: String
        get() = foodId
        set(value) { foodId = value }
    var spanText: CharSequence
        get() = name
        set(value) { name = value }
    var kind: Int
        get() = source
        set(value) { source = value }
    var imageUrl: String
        get() = brand
        set(value) { brand = value }
    var showSubtitle: Boolean
        get() = showHeader
        set(value) { showHeader = value }
    var subtitleText: String
        get() = headerText
        set(value) { headerText = value }
    var progress: Float
        get() = amount
        set(value) { amount = value }
    var level: Int
        get() = servingType
        set(value) { servingType = value }
    var type: Int
        get() = moreCount
        set(value) { moreCount = value }
    var selectable: Boolean
        get() = showMore
        set(value) { showMore = value }
    var enabled: Boolean
        get() = editing
        set(value) { editing = value }

    // the names the row click handlers read (FoodSearchCheckClick): checked state, row id and food id
    val isChecked: Boolean get() = checked
    val id: String get() = itemId
    val key: String get() = foodId

    // the keyword a suggestion row stands for: a click puts it into the search box (FoodItemClickHandler)
    var rawName: String? = null
}
