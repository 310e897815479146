package location

/** How accurate a location request should be. */
enum class LocationPriority { HIGH, BALANCED }

/** How old a cached location may be: the default five minutes, any age, or none (always locate again). */
enum class CachePolicy { DEFAULT, ALWAYS, NEVER }

/** Options of a location request. */
class LocationSettings(builder: Builder) {
    val cachePolicy: CachePolicy = builder.cachePolicy

    class Builder {
        var cachePolicy: CachePolicy = CachePolicy.DEFAULT
        var priority: LocationPriority = LocationPriority.HIGH
    }
}
