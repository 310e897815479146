/*
 * Joins strings and compares a Context's class name. classNameContains hands off to StringHelpers,
 * and StringHelpers.isSimpleClassName hands back here.
 */
package app.check

import android.content.Context
import app.model.Metadata2

object TextBuilders {
    @JvmStatic
    fun concat(first: String, second: String, third: String, fourth: String, fifth: String): String =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, parts: Metadata2, suffix: Char): String {
        // Mutates the caller's builder, which still holds parts and suffix after this returns.
        builder.append(parts)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun testSimpleClassName(context: Context, expected: String): Boolean =
        context.javaClass.simpleName == expected

    @JvmStatic
    fun isSimpleClassName(context: Context, expected: String): Boolean = testSimpleClassName(context, expected)

    @JvmStatic
    fun classNameContains(clazz: Class<*>, left: String, right: String): Boolean =
        StringHelpers.finalBoolForClassAndString(clazz, left, right)
}
