package app.fasting.viewmodel3

// Names two guide pages (HasFastingFragment, AnimatedIntroFragment) give the onboarding model when they ask it for their
// header progress (OnboardingViewModel2.getProgress).
typealias GuideStepViewModel = OnboardingViewModel2
typealias GuideProgressViewModel = OnboardingViewModel2
