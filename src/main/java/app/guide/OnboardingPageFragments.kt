package app.guide

/**
 * The onboarding pages that app.fasting.viewmodel3.OnboardingViewModel2.createFragment names (each picked by a hidden
 * page tag) but the first commit holds neither the content nor the layout of: plain guide pages in the same form as
 * the calorie-guide pages of GuidePageFragments.kt.
 */
class BirthdayPickerFragment2 : GuidePageFragment()
class CategoryIntroFragment : GuidePageFragment()
class CategoryResultFragment : GuidePageFragment()
class DatePickerFragment : GuidePageFragment()
class FastingShowFragment2 : GuidePageFragment()
class OnboardingPageFragment : GuidePageFragment()
