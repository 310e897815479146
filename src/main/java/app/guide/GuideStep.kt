package app.guide

// GuideFragment's name for an onboarding page (as GuideScreen).
typealias GuideStep = BackPressHandler
