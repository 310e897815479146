/*
 * Holds a display name, a lanCountry key and a Locale; toString prints all three.
 */
package app.locale

import java.util.Locale

class LanguageItem(val name: String, val lanCountry: String, val locale: Locale) {
    override fun toString(): String {
        return "name:$name,lanCountry:$lanCountry,locale:$locale"
    }
}
