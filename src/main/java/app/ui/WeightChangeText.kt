package app.ui

/**
 * The weight change of the weight card: [difference] (already in the user's unit) with a minus sign for a loss
 * and a plus sign for a gain, the sign written after the number in right-to-left layouts.
 */
fun formatChangeText(difference: String, isLoss: Boolean, isRtl: Boolean): String {
    val sign = if (isLoss) "-" else "+"
    return if (isRtl) difference + sign else sign + difference
}
