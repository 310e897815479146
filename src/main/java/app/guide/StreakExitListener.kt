package app.guide

/** StreakChallengeFragment's exit end under the name the page constructs it by: AnimatorStartListener kind 0
 *  (the leaving flag cleared, the host shows the next page). */
typealias StreakExitListener = AnimatorStartListener
