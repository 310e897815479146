/*
 * Immutable name-to-boolean pair with value-based equality and copy.
 */
package app.cache

data class GateKeeper(
    val name: String,
    val value: Boolean,
)
