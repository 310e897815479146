/*
 * Value type for a device record, compared and hashed over type, manufacturer and model, with null
 * strings allowed.
 */
package app.model

class Device2(
    /**
     * Type of the device.
     */
    val type: Int,

    /**
     * Manufacturer of the device. Optional.
     */
    val manufacturer: String?,

    /**
     * Model of the device. Optional.
     */
    val model: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance is never equal to a plain Device2.
        if (javaClass != other?.javaClass) return false

        other as Device2

        if (type != other.type) return false
        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        // For type 2 with both strings null, the result goes 2, then 62, then 1922.
        var result = type
        result = 31 * result + (manufacturer?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Device(type=$type, manufacturer=$manufacturer, model=$model)"
    }

}
