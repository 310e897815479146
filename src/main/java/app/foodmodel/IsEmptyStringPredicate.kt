/*
 * Predicate that is true only for a zero-length string.
 */
package app.foodmodel

class IsEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(str: String): Boolean {
        return str.length == 0
    }
}
