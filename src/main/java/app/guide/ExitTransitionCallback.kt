package app.guide

/** HasFastingFragment's exit end under the name the page constructs it by: AnimatorEndListener2 kind 1 (the
 *  leaving flag cleared, the host shows the next page). */
typealias ExitTransitionCallback = AnimatorEndListener2
