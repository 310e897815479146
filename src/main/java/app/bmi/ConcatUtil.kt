/*
 * Joins prefix and number, then runs a Kotlin not-null check on the result, naming it suffix.
 */
package app.bmi

import kotlin.jvm.internal.Intrinsics

object ConcatUtil {

    fun appendLong(prefix: String, suffix: String, value: Long) {
        val sb = StringBuilder(prefix)
        sb.append(value)
        Intrinsics.checkNotNullParameter(sb.toString(), suffix)
    }
}
