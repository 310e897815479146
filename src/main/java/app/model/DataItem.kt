package app.model

import java.io.Serializable

/**
 * One row of a sport search page: a sport (its id, title, calories text and step count) or a
 * footer / empty row told apart by [viewType].
 */
class DataItem : Serializable {
    var sportId: String = ""
    @JvmField var title: CharSequence? = null
    var type: Int = 0
    var date: String? = ""
    var hasCustomCount: Boolean = false
    @JvmField var count: Int = 0
    var caloriesText: String = ""
    var flag: Boolean = false
    var isDefault: Boolean = false
    var label: String = ""
    var isLast: Boolean = false
    var limit: Int = 0
    var tag: String? = null
    var viewType: Int = 0
    var icon: Int = 0
    @JvmField var text: String? = null

    // the other names callers use for the same values
    var name: String
        get() = sportId
        set(value) {
            sportId = value
        }
    // the row kind the sport list adapter takes as view type (0 sport, 1 footer, 2 empty)
    val itemId: Int get() = viewType
    var kind: Int
        get() = type
        set(value) {
            type = value
        }
    val hasTypeId: Boolean get() = hasCustomCount
    val typeId: Int get() = count
    val message: String? get() = text
}
