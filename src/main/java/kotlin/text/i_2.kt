/*
 * Collects the strings produced by r_2 and measures the indent of the non-blank ones. It then
 * joins the trimmed strings with \n.
 */
package kotlin.text

/** 
 * 按非空白行中最小的缩进量去掉每行的前导空白，并去掉首尾的空白行。
 */
public fun String.b(): String {
    val lines = r_2(this).toList()

    // For example, "  a" and "    b" give 2, so the result is "a" and "  b"; with no non-blank
    // lines the indent is 0.
    val minCommonIndent = lines
        .filter { !it.isBlank() }
        .map { line ->
            val indent = line.indexOfFirst { !it.isWhitespace() }
            if (indent == -1) line.length else indent
        }
        .minOrNull() ?: 0

    val lastIndex = lines.lastIndex
    return lines
        .mapIndexedNotNull { index, value ->
            if ((index == 0 || index == lastIndex) && value.isBlank()) null
            else value.drop(minCommonIndent)
        }
        .joinTo(StringBuilder(length), "\n")
        .toString()
}
