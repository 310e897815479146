package model

/**
 * One cell of a picker grid (BaseItemPickerFragment): its option key (null for the trailing cell), the view type it
 * was built with, and the state the cell layouts bind (status / contentHolder variables).
 */
class ContentHolder(@JvmField var key: String?, @JvmField val type: Int) {
    @JvmField var selected = false
    @JvmField var disabled = false
    @JvmField var locked = false
    @JvmField var available = true
    @JvmField var highlighted = false
    @JvmField var badgeVisible = false
    @JvmField var iconHidden = false
    @JvmField var iconUrl: String? = null
    @JvmField var imageUrl: String? = null
}
