package app.constants

/**
 * Holds the fixed id set {7, 20}.
 */
object IdSetConstants {
    val ALLOWED_IDS: Set<Int> = setOf(7, 20)
}
