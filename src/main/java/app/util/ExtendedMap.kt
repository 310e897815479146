/*
 * Extends Map with one extra member, copyOf, whose result is typed Any.
 */
package app.util

interface ExtendedMap<K : Any, V : Any> : Map<K, V> {
	public fun copyOf(): Any
}
