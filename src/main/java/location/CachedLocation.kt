package location

import org.json.JSONObject

/** The last known position of the user, kept as JSON; the sunrise/sunset plan computes its times from it. */
class CachedLocation(val latitude: Double, val longitude: Double) {

    fun toJson(): String? = try {
        JSONObject().put("latitude", latitude).put("longitude", longitude).toString()
    } catch (e: Exception) {
        null
    }

    companion object {
        @JvmStatic
        fun fromJson(json: String?): CachedLocation? {
            if (json.isNullOrEmpty()) return null
            return try {
                val obj = JSONObject(json)
                CachedLocation(obj.getDouble("latitude"), obj.getDouble("longitude"))
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun parse(json: String?): CachedLocation? = fromJson(json)

        @JvmStatic
        fun fromKey(key: String?): CachedLocation? = fromJson(key)
    }
}
