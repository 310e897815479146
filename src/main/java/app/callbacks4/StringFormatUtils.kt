/*
 * Holds static string helpers. One formats a message from the first `count` arguments and
 * null-checks the result. One null-checks two strings built by adding a common prefix, and four
 * aliases forward to it without changing the arguments.
 */
package app.callbacks4

import java.util.Arrays
import kotlin.jvm.internal.Intrinsics

object StringFormatUtils {
    @JvmStatic
    fun formatArgs(args: Array<Any>, count: Int, format: String, message: String): String {
        // Arrays.copyOf cuts the array when count is smaller than its size and pads it with nulls
        // when count is larger; a negative count throws NegativeArraySizeException.
        val copy: Array<Any> = Arrays.copyOf(args, count)
        // Formatting uses the default locale, so numbers and dates follow the device's locale
        // settings.
        val formatted: String = String.format(format, *copy)
        // The message names the value that is reported if the check fails.
        Intrinsics.checkNotNullExpressionValue(formatted, message)
        return formatted
    }

    // Null-checks two prefixed strings, reporting the given parameter names.
    @JvmStatic
    fun checkConcatNotNull(prefix: String, first: String, firstName: String, second: String, secondName: String) {
        Intrinsics.checkNotNullParameter(prefix + first, firstName)
        Intrinsics.checkNotNullParameter(prefix + second, secondName)
    }

    // The same checks under the names the guide pages call them by (ItemEventLogger.logItem / log).
    @JvmStatic
    fun logItem(prefix: String, first: String, firstName: String, second: String, secondName: String) =
        checkConcatNotNull(prefix, first, firstName, second, secondName)

    /**
     * This forwards unchanged to checkConcatNotNull.
     */
    @JvmStatic
    fun log(prefix: String, first: String, firstName: String, second: String, secondName: String) =
        checkConcatNotNull(prefix, first, firstName, second, secondName)

    @JvmStatic
    fun check(prefix: String, first: String, firstName: String, second: String, secondName: String) =
        checkConcatNotNull(prefix, first, firstName, second, secondName)

    // EventIdCheck / ItemIds.verify: the same check.
    @JvmStatic
    fun verify(prefix: String, first: String, firstName: String, second: String, secondName: String) =
        checkConcatNotNull(prefix, first, firstName, second, secondName)
}
