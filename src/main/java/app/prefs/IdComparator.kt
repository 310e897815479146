/*
 * Orders objects by their Article id, ascending; a non-Article argument fails the cast with
 * ClassCastException.
 */
package app.prefs

import java.util.Comparator
import app.insight.model.Article

class IdComparator<T> : Comparator<Any> {
  override fun compare(o1: Any, o2: Any): Int {
    val i = compareValues((o1 as Article).id, (o2 as Article).id)
    return i
  }
}
