package calorie

// Marker object of the calorie formula; the calorie record code reads [initMarker] before building a CalorieInput.
object CalorieFormula {
    @JvmField
    val initMarker: Int = 0
}
