package app.hash

/** Hash step of a data class: adds a boolean field's hash and multiplies by the factor. */
object HashHelpers {
    @JvmStatic
    fun combineBooleanHash(hash: Int, factor: Int, value: Boolean): Int =
        (hash + java.lang.Boolean.hashCode(value)) * factor
}
