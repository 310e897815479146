package app.guide

/** IntroPageTwoFragment's exit end under the name the page constructs it by: AnimatorEndDispatcher kind 1 (the
 *  leaving flag cleared, the host shows the next page). */
typealias GuideAnimationEndListener = AnimatorEndDispatcher
