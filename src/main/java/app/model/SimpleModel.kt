package app.model

/** A titled text block of a detail page (a sport's note, a plan line): its title and the text under it. */
class SimpleModel : item.ItemModel(3) {
    @JvmField
    var title: String? = ""

    @JvmField
    var subtitle: String? = ""

    // the text under the title, as the view models call it
    var content: String?
        get() = subtitle
        set(value) {
            subtitle = value
        }
}
