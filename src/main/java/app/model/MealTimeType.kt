package app.model

/** The meals of a day whose times the user sets. */
enum class MealTimeType {
    BREAKFAST,
    LUNCH,
    DINNER,
}
