package app.picker

import app.model.FastingPlanState

/** The plan's colour bar in the plan picker: the plan card's background colour. */
val FastingPlanState.color: Int
    get() = backgroundColor
