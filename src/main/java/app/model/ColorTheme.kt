package app.model

/** One option of a unit picker: its label, its place in the list and whether it is picked. */
class ColorTheme(@JvmField var name: String, var index: Int) {
    var isSelected: Boolean = false

    var selected: Boolean
        get() = isSelected
        @JvmName("select")
        set(value) {
            isSelected = value
        }
}
