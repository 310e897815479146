package app.health

/**
 * Whether Health Connect can be used on this device.
 */
enum class AvailabilityStatus {
    AVAILABLE,
    NEEDS_UPDATE,
    UNAVAILABLE
}
