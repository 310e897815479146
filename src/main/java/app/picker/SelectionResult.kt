/*
 * Holds a picked index and an optional string array. `hashCode` starts from the index and adds 31
 * times the array's content hash (0 when null), and `toString` prints the array's elements rather
 * than its reference.
 */
package app.picker

class SelectionResult(val index: Int, val contents: Array<String>?) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectionResult) return false
    if (index != other.index) return false
    if (contents != other.contents) return false
    return true
  }

  override fun hashCode(): Int {
    var result = index
    result = 31 * result + (contents?.contentHashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "SelResult(index=$index, contents=${contents.contentToString()})"
  }
}
