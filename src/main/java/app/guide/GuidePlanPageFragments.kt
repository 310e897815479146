package app.guide

import app.databinding.GuidePlanBinding
import app.databinding.GuidePlanBinding5
import app.fasting.viewmodel3.OnboardingViewModel
import app.fasting.viewmodel3.OnboardingViewModel3

import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

/**
 * Plan pages that only their entry animations (GuideCusCalPlanAnimIn, PlanBodyAnimInJob) name; the first commit
 * holds no body for them. Each binds the binding and layout its animation reads, with the members it uses.
 */
class GuideCusCalPlanFragment : BindingFragment<OnboardingViewModel3, GuidePlanBinding5>() {
    override fun getLayoutId(): Int = 2131558604
    override fun getViewModelClass(): Class<OnboardingViewModel3> = OnboardingViewModel3::class.java
}

class GuideGePlanBodyFragment2 : BindingFragment<OnboardingViewModel, GuidePlanBinding>() {
    /** Set once the page starts leaving; the entry animation stops there. */
    var exiting = false

    override fun getLayoutId(): Int = 2131558628
    override fun getViewModelClass(): Class<OnboardingViewModel> = OnboardingViewModel::class.java
}
