package pages

/** The purchase pages named in their show/purchase events (the enum name is the event name, as in ScreenNames). */
enum class IapPage {
    NEW_USER_DISCOUNT,
    NEW_USER_DISCOUNT_PURCHASE;

    val eventName: String
        get() = name
}
