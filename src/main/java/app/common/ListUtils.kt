package app.common

import app.text.StringDecoder

object ListUtils {
    /** Adds two page tags to the list, each given as a hidden string pair. */
    @JvmStatic
    fun addTags(first: String, firstKey: String, tags: MutableList<String>, second: String, secondKey: String) {
        tags.add(StringDecoder.decode(first, firstKey))
        tags.add(StringDecoder.decode(second, secondKey))
    }

    // List reads, after the standard library's functions of the same meaning
    @JvmStatic fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
    @JvmStatic fun <T> fallbackItem(list: List<T>): T? = list.firstOrNull()
    @JvmStatic fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()
    @JvmStatic fun <T> lastOf(list: List<T>): T = list.last()
    @JvmStatic fun <T> takeFirst(count: Int, list: List<T>): List<T> = list.take(count)
    @JvmStatic fun <T : Any> nonNullItems(list: Iterable<T?>): List<T> = list.filterNotNull()
    @JvmStatic fun <T> copyOf(list: Iterable<T>): List<T> = list.toList()
    @JvmStatic fun isEmpty(list: Collection<*>?): Boolean = list.isNullOrEmpty()
    @JvmStatic fun isNullOrEmpty(list: Collection<*>?): Boolean = list.isNullOrEmpty()
    @JvmStatic fun <T> of(element: T): List<T> = listOf(element)

    /** The element [n] places from the end (1 = the last). */
    @JvmStatic fun <T> getFromEnd(list: List<T>, n: Int): T = list[list.size - n]
    @JvmStatic fun <T> elementFromEnd(list: List<T>, n: Int): T = getFromEnd(list, n)

    /** Iterable.joinToString in the form its R8 callers pass (the trailing nulls and mask 62 leave all but the separator at their defaults). */
    @JvmStatic fun joinToString(list: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        list.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
