/*
 * Parses the string as a Float only when g_2.b.b accepts it, otherwise returns null.
 */
package kotlin.text

public fun String.c(): Float? = try {
    if (g_2.b.b(this)) toFloat() else null
} catch (e: NumberFormatException) {
    // 格式不合法时返回 null
    null
}
