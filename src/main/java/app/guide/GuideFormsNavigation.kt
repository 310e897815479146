package app.guide

import app.text.StringDecoder

// GuideFragment3 moves the host on without naming its page: the host's next step with the page tag (hidden, as the
// other pages pass it).
fun NavigationListener.onNext() = onNextClick(StringDecoder.decode("", ""))

// DietNotHaveFragment's exit after its last animation: the host's next step, as its other exit calls it.
fun NavigationListener.finishGuide() = onNextClick(StringDecoder.decode("", ""))

// GuideWelcomeFragment's skip label and next button (picker ActionDispatcher 5, ClickDispatcher2 2) leave the page
// under this name: its dismiss, skipped or not.
fun GuideWelcomeFragment.animateOut(isComplete: Boolean) = dismiss(isComplete)
