/*
 * Decides through isValid whether the meal-plan guide step is skipped, based on the stored meal
 * plan state. handleLink never acts, so getStepCount reports what isValid last stored, or 0 before
 * any call.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.prefs.AppSettings
import app.fasting.viewmodel3.OnboardingViewModel2

class MealPlanStep : GuideNavigator {
    var resultCode = 0

    override fun matches(currentFragmentTag: String, tag: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, tag: String?, vm: OnboardingViewModel2?): Boolean {
        return false
    }

    override fun isValid(currentFragmentTag: String): Boolean {
        val context = GuideNavigator.getAppContext()
        // Resolves the settings instance for the app context
        val state = AppSettings.getInstance(context).mealPlanState
        // Any state up to 3 other than -1 keeps the step with count 1; -1 or anything above 3
        // gives count 2 and true, so 4 gives 2.
        if (state <= 3 && state != -1) {
            resultCode = 1
            return false
        }

        resultCode = 2
        return true
    }

    override fun getStepCount(): Int {
        return resultCode
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
