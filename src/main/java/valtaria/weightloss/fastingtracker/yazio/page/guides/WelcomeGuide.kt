/*
 * handleLink always sets state to 7 and returns true, so getStepCount reports 0 until the first
 * handleLink call and 7 from then on. isValid and matches always return false.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.fasting.viewmodel3.OnboardingViewModel2

class WelcomeGuide : GuideNavigator {
    override fun matches(currentFragmentTag: String, activity: String?): Boolean {
        return false
    }


    override fun handleLink(currentFragmentTag: String, appHosStr: String?, step: OnboardingViewModel2?): Boolean {
        state = 7
        return true
    }

    override fun isValid(currentFragmentTag: String): Boolean {
        return false
    }

    var state = 0
    override fun isEnabled(): Boolean =
        true

    override fun getStepCount(): Int =
        state


}
