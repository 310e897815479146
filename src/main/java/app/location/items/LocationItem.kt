/*
 * Holds one place's coordinates, name and mutable selection flag.
 */
package app.location.items

data class LocationItem(val latitude: Double, val longitude: Double, val cityName: String, var isSelected: Boolean = false) {
    constructor(latitude: Double, longitude: Double, name: String) : this(latitude, longitude, name, false)

    /**
     * Both isSelected and selected would compile to a setter named setSelected, so this setter is
     * renamed to avoid the JVM signature clash.
     */
    @set:JvmName("setSelectedAlias")
    var selected: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }
}
