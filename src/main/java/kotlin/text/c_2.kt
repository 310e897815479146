/*
 * Iterates over the lines of a string, splitting at \n, \r or \r\n. hasNext scans from c for the
 * next break and caches its position in d and its length in e. next returns the text between c and
 * d and moves c past the break. For example, "x\r\ny" yields "x", then "y". An empty string yields
 * one empty line.
 */
package kotlin.text

class c_2(
    string: String
) : Iterator<String> {
    val a = string
    /**
     * Start index of the line not yet returned.
     */
    var c = 0
    /**
     * Length of the break after d, or -1 when the line runs to the end.
     */
    var e: Int = 0
    var d: Int = 0

    var b = 0 // 0 -> 需要查找下一行, 1 -> 有下一行, 2 -> 已结束

    override fun hasNext(): Boolean {
        if (b == 0) {
            if (e < 0) {  // end of last line
                b = 2
                return false
            }

            val curIndex = c
            var foundEOL = a.length
            var resultNextStep = -1
            run loop@{
                var i = curIndex
                val end = a.length
                while (i < end) {
                    val ch = a[i]
                    if (ch == '\n' || ch == '\r') {
                        foundEOL = i
                        // A \r directly followed by \n counts as one two-char break.
                        resultNextStep = if (ch == '\r' && i + 1 < a.length && a[i + 1] == '\n')
                            2
                        else
                            1
                        return@loop
                    }
                    i++
                }
            }

            e = resultNextStep
            d = foundEOL
            b = 1
        }
        return b == 1
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        val answer = a.substring(c, d)
        b = 0
        // After the last line e is -1, but hasNext stops on e < 0 before c is used again.
        c = d + e
        return answer
    }
}
