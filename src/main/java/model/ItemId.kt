package model

/**
 * Item ids of the premium page's analytics events (page shown, purchase started, purchase done).
 * The ids' own text is not given anywhere: each id is the constant's name.
 */
enum class ItemId {
    PREMIUM_PAGE,
    PREMIUM_STANDARD,
    PREMIUM_QUARTERLY,
    PREMIUM_DISCOUNT_FIRST,
    PREMIUM_DISCOUNT_SECOND,
    START_MONTH,
    START_3MONTH,
    START_YEAR,
    START_YEAR2,
    RECALL_START_YEAR2,
    SUCCESS_MONTH,
    SUCCESS_3MONTH,
    SUCCESS_YEAR,
    SUCCESS_YEAR2,
    RECALL_SUCCESS_YEAR2;

    val id: String
        get() = name
}
