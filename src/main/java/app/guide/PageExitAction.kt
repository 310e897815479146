package app.guide

/** HarderWeekendFragment's exit end under the name the page constructs it by: AnimEndListener kind 1 (the
 *  leaving flag cleared, the host shows the next page). */
typealias PageExitAction = AnimEndListener<HarderWeekendFragment>
