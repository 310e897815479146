package app.entries

/**
 * One swipeable row (SwipeItemBinding5/6): title and subtitle, an optional note, the value shown in the included
 * value view (kind 2: a value the restricted-text check applies to), the selected and compact looks, and a count.
 * The bindings are its only callers; nothing in the tree fills these rows yet.
 */
class DayEntry {
    @JvmField var title: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var note: String? = null
    @JvmField var valueText: String? = null
    @JvmField var kind: Int = 0
    @JvmField var selected: Boolean = false
    @JvmField var compact: Boolean = false
    @JvmField var count: Int = 0
}
