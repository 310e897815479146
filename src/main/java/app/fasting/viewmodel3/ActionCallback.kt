package app.fasting.viewmodel3

/** The (current kg, target kg) result of BmiCalculator.calculate for [ActionViewModel]; like FloatPairListener it only takes the values. */
class ActionCallback(val owner: ActionViewModel) : (Float, Float) -> Unit {
    override fun invoke(current: Float, target: Float) = Unit
}
