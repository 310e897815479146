package items

/**
 * A picked food as the selection list shows it: [label] its name, [value] its amount, [badge] its
 * icon; [listType] and [itemId] the list and record it was picked from.
 */
class ImageTextItem {
    @JvmField var label: String = ""
    @JvmField var value: String = ""
    @JvmField var badge: String = ""
    var listType: Int = 1
    var itemId: String? = null
    var foodId: String? = null

    // the food search fills the same values under these names
    var name: String
        get() = label
        set(v) { label = v }
    var amountText: String
        get() = value
        set(v) { value = v }
    var icon: String
        get() = badge
        set(v) { badge = v }
    var recordId: String?
        get() = itemId
        set(v) { itemId = v }
    var type: Int
        get() = listType
        set(v) { listType = v }
}
