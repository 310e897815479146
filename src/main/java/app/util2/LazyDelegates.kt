/*
 * Lets a DelegatedLazy back a Kotlin property: reads run the initializer once, and writes store
 * the setter's result.
 */
package app.util2

import kotlin.reflect.KProperty

fun DelegatedLazy<*>.getValue(property: KProperty<*>): Any? {
    val _v = value
    if (_v !== SharedInstance.INSTANCE) {
        return _v
    }
    // The value is read again under the lock, so only the first of several racing threads runs the
    // initializer.
    return synchronized(this) {
        val _v2 = value
        if (_v2 !== SharedInstance.INSTANCE) {
            _v2
        } else {
            val typedValue = initializer!!()
            value = typedValue
            // Clearing the initializer releases whatever its lambda captured once the value is
            // stored.
            initializer = null
            typedValue
        }
    }
}

fun <T> DelegatedLazy<T>.setValue(property: KProperty<*>, any: T) {
    // A write before any read replaces the sentinel, so the initializer then never runs.
    value = setter(any)
}

internal fun <T> lazyValue(initializer: () -> T) =
        DelegatedLazy(initializer, { it })

internal fun <T> lazyValueWithSetter(initializer: () -> T, set: (T) -> T) =
        DelegatedLazy(initializer, set)

// The delegate operators: the property's type is the stored value's.
@Suppress("UNCHECKED_CAST")
operator fun <T, R> DelegatedLazy<T>.getValue(thisRef: Any?, property: KProperty<*>): R = getValue(property) as R

@Suppress("UNCHECKED_CAST")
operator fun <T, R> DelegatedLazy<T>.setValue(thisRef: Any?, property: KProperty<*>, any: R) = setValue(property, any as T)
