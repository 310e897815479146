package app.model

/** Where an insight article was opened from; [source] goes with the article screen's analytics. */
enum class ColorResources {
    DEFAULT,
    FASTS_PAGE,
    EXPLORE,
    INSIGHT,
    WATER;

    val source: String
        get() = name.lowercase()
}
