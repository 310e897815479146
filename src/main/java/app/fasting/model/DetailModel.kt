package app.fasting.model

import app.model.FastingPlanState

/**
 * A row of the plan lists: [viewType] 0 the selected plan, 1 a plan row, 2 a headline; [title]
 * is the headline's text; [state] the quick fast the row stands for.
 */
class DetailModel(
    val viewType: Int,
    val title: String,
    @JvmField val state: FastingPlanState
) {
    // the list code reads the same values under these names
    val kind: Int get() = viewType
    val name: String get() = title
    val detail: FastingPlanState get() = state
    val plan: FastingPlanState get() = state
}
