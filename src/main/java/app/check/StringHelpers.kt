/*
 * Static helpers for arithmetic, string joining and class-name tests; isSimpleClassName hands off
 * to TextBuilders.
 */
package app.check


object StringHelpers {
    @JvmStatic
    fun finalIntegerFor(value: Int, h1: Int, h2: Int): Int {
        // An Int's hashCode is its own value, so (3, 2, 4) gives (3 + 2) * 4 = 20, and overflow
        // wraps silently.
        return (value.hashCode() + h1) * h2
    }

    @JvmStatic
    fun finalStringFor(capacity: Int, first: Int, second: Int, prefix: String, separator: String): String {
        return StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString()
    }

    @JvmStatic
    fun finalBoolForClassAndString(clazz: Class<*>, left: String, right: String): Boolean {
        // True when the fully qualified class name, package included, contains right.
        return clazz.name.contains(right)
    }

    @JvmStatic
    fun classNameContains(clazz: Class<*>, left: String, right: String): Boolean = finalBoolForClassAndString(clazz, left, right)

    @JvmStatic
    fun isSimpleClassName(context: android.content.Context, expected: String): Boolean =
        TextBuilders.testSimpleClassName(context, expected)
}
