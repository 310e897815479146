package app.picker

/** What the water amount dialog edits: the daily goal, a cup's size, or the goal with its check mark shown. */
enum class DisplayMode {
    GOAL,
    CUP,
    GOAL_WITH_ICON,
}
