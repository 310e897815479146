/*
 * Appends element through transform when one is given, otherwise as text, a char or its toString.
 */
package kotlin.text

public fun StringBuilder.a(element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        // A null element matches this branch.
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
