package app.location.items

data class LocationItem(val latitude: Double, val longitude: Double, val cityName: String, var isSelected: Boolean = false)
