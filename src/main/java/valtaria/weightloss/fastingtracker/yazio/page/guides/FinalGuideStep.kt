/*
 * A fixed guide step: it never matches a tag and never validates. It always reports a link as
 * handled, always counts two steps and is always enabled.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.fasting.viewmodel3.OnboardingViewModel2

class FinalGuideStep : GuideNavigator {
    override fun matches(currentFragmentTag: String, tag: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, tag: String?, vm: OnboardingViewModel2?): Boolean {
        return true
    }

    override fun isValid(currentFragmentTag: String): Boolean {
        return false
    }

    override fun getStepCount(): Int {
        return 2
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
