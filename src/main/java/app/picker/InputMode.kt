package app.picker

/** What [WeightEntryDialog] asks for: a weight (with or without its icon) or a daily goal. */
enum class InputMode {
    FIRST,
    SECOND,
    GOAL,
}
