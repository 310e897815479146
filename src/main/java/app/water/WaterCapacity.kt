package app.water

/** The water settings' cup: one class with the cup list's entity. */
typealias WaterCapacity = entity.WaterCupEntity
