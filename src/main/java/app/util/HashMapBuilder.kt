package app.util

import java.util.Collections

open class HashMapBuilder : MapCapacityBase {
	constructor() : super(0)

	constructor(unused: Int) : super(0)

	public companion object {
		// Initial capacity for a hash map that holds expectedSize entries at a 0.75 load factor
		public fun capacityFor(expectedSize: Int): Int {
			return when {
				// Negative sizes are returned unchanged.
				expectedSize < 0 -> expectedSize
				expectedSize < 3 -> expectedSize + 1
				// For example, 12 gives 12 / 0.75 + 1 = 17.
				expectedSize < 0x40000000 -> (expectedSize / 0.75f + 1f).toInt()
				else -> Int.MAX_VALUE
			}
		}

		public fun <K, V> singletonMapOf(pair: Pair<K, V>): Map<K, V> {
			// The returned map holds exactly one entry and cannot be changed.
			var map = Collections.singletonMap(pair.first, pair.second)
			return map
		}
	}
}
