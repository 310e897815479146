package app.data

import java.io.Serializable

 class ConfigEntry(
    @JvmField  val key: String?,
    var enabled: Boolean,
    val payload: SerialInt
) : Serializable {

}
