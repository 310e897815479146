package kotlin.text

/**
 * Exposes the groups of the match held in a.a as a collection, using groupCount, start, end and
 * group on that object.
 */
class e_2(
    val a: f_2
) : AbstractCollection<MatchGroup?>() {

    /**
     * One more than groupCount(), so index 0 is also included.
     */
    override val size: Int
        get() = a.a.groupCount() + 1

    /**
     * Size is at least 1, so the collection is never empty.
     */
    override fun isEmpty(): Boolean = false

    override fun contains(element: MatchGroup?): Boolean {
        return super.contains(element)
    }

    override operator fun iterator(): Iterator<MatchGroup?> = indices.asSequence().map { this.e(it) }.iterator()

    /** 返回指定捕获组的匹配结果，该组未参与匹配时返回 null。 */
    fun e(index: Int): MatchGroup? {
        with(a.a) {
            val range = start(index) until end(index)
            // A negative start marks a group that did not take part, which yields null.
            if (range.start < 0) return null

            return MatchGroup(this.group(index), range)
        }
    }
}
