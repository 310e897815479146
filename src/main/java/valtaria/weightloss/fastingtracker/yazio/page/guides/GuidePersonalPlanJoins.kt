package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.fasting.viewmodel3.DateRangeViewModel
import app.fasting.viewmodel3.OnboardingViewModel2

/*
 * GuidePersonalPlanActivity2 asks for two things under names nothing defines:
 * - PlanTextProvider.getPlanTexts(): the (badge, subtitle) texts of the plan card. JUDGEMENT: the one pair of texts the
 *   onboarding view models give is DateRangeViewModel.dateRange() (goal date, start date), which the daily-intake page
 *   also shows as its plan dates (first = the goal date, second = the start).
 * - GuideSettings.useLargeFonts(): on small displays the page shrinks its labels unless this holds. JUDGEMENT: the
 *   language group OnboardingViewModel2.isAltExperimentEnabled, which FoodDetailActivity sizes its texts by.
 */
fun DateRangeViewModel.Companion.getPlanTexts(): Pair<String, String> = DateRangeViewModel.dateRange()

fun OnboardingViewModel2.Helper.useLargeFonts(): Boolean = OnboardingViewModel2.isAltExperimentEnabled()
