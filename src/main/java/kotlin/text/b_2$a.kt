/*
 * Yields, one by one, the ranges of this$0.a between matches returned by this$0.c. Work happens
 * lazily in b(), which fills d and sets a. hasNext and next both call it only while a is -1, and
 * next resets a to -1 after handing out d. For example, "a,b" with a one-char match at 1 gives
 * 0..0, then 2..2, then ends.
 */
package kotlin.text

/**
 * 按定界符拆分出范围的迭代器。
 *
 * @param this$0 要遍历的 [b_2] 实例。
 */
class `b_2$a`(
    val `this$0`: b_2,
) : Iterator<IntRange> {
    /** 遍历的当前状态：-1=未计算下一个，0=结束，1=有下一个 */
    var a = -1

    // 下一个元素
    var d: IntRange? = null

    var b: Int
    var c: Int

    init {
        val length = `this$0`.a.length
        var next = if (length >= 0) {
            length
        } else {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $length is less than minimum 0.")
        }
        // Length is never negative here, so start is always 0.
        var start = if (next >= 0) 0 else next
        b = start  // 当前范围的开始索引
        c = start  // 要搜索的下一个索引
    }

    /**
     * Counts ranges produced; it is compared with this$0.b only when that value is positive.
     */
    var e = 0

    /** 基于结束索引和想要的下一个搜索索引计算下一个范围。 */
    fun b() {
        if (c < 0) {
            a = 0
            d = null
        } else {
            val startIndex = b
            // Once the count reaches that limit, or the search index runs past the string, the
            // rest of the text from b becomes the last range.
            if (`this$0`.b > 0 && ++e >= `this$0`.b || c > `this$0`.a.length) {
                d = IntRange(startIndex, `this$0`.a.lastIndex)
                // A negative c makes the next b() call end the iteration.
                c = -1
            } else {
                val match = `this$0`.c(`this$0`.a, c)

                if (match == null) {
                    d = IntRange(startIndex, `this$0`.a.lastIndex)
                    c = -1
                } else {
                    val (index, length) = match

                    val currentRange = startIndex until index
                    d = currentRange

                    b = index + length
                    // A zero-length match moves the search on by one, so the same position is not
                    // matched again forever.
                    c = b + if (length == 0) 1 else 0
                }
            }
            a = 1
        }
    }

    override fun next(): IntRange {
        if (a == -1)
            b()

        if (a == 0)
            throw NoSuchElementException()

        val result = d
        d = null
        a = -1
        // d is non-null here because b() filled it when it set a to 1.
        return result as IntRange
    }

    override fun hasNext(): Boolean {
        if (a == -1)
            b()
        return a == 1
    }
}
