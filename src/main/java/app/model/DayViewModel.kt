package app.model

/**
 * One page of the sport search: its title, which list it shows ([kind]: 0 recent, 1 personal,
 * 2 sports, 3 search results) and its rows.
 */
class DayViewModel {
    @JvmField var title: String = ""
    var kind: Int = 0

    @JvmField
    var items: ArrayList<DataItem>? = null

    fun getItems(): ArrayList<DataItem>? = items

    fun items(): ArrayList<DataItem>? = items

    @JvmField var iconRes: Int = 0
    var actionText: String = ""

    // the personal and recent pages fill the same rows
    var customItems: ArrayList<DataItem>?
        get() = items
        set(value) {
            items = value
        }
    var recentItems: ArrayList<DataItem>?
        get() = items
        set(value) {
            items = value
        }

    // the other names callers read the list kind under
    var pageType: Int
        get() = kind
        set(value) {
            kind = value
        }
    var type: Int
        get() = kind
        set(value) {
            kind = value
        }
}
