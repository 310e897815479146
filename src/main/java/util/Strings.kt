package util

/** The string and then [other], as `+` joins them ("null" for a null side). */
fun String?.concatStrings(other: Any?): String = this + other
