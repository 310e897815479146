package app.fasting.supplier

import app.fasting.viewmodel3.FastingHintsViewModel
import app.fasting.viewmodel3.OnboardingViewModel2

/**
 * FastingHintsViewModel.isAlternate: whether the guide shows its alternate pictures, the check the guide's welcome
 * page swaps its picture by (OnboardingViewModel2.isAltExperimentEnabled).
 */
class FlagValueSupplier(private val owner: FastingHintsViewModel) : () -> Any {
    override fun invoke(): Any = OnboardingViewModel2.isAltExperimentEnabled()
}
