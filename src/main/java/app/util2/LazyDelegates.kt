package app.util2

import kotlin.reflect.KProperty

fun DelegatedLazy<*>.getValue(property: KProperty<*>): Any? {
    val _v = value
    if (_v !== SharedInstance.INSTANCE) {
        return _v
    }
    return synchronized(this) {
        val _v2 = value
        if (_v2 !== SharedInstance.INSTANCE) {
            _v2
        } else {
            val typedValue = initializer!!()
            value = typedValue
            initializer = null
            typedValue
        }
    }
}

fun <T> DelegatedLazy<T>.setValue(property: KProperty<*>, any: T) {
    value = setter(any)
}

internal fun <T> lazyValue(initializer: () -> T) =
        DelegatedLazy(initializer, { it })

internal fun <T> lazyValueWithSetter(initializer: () -> T, set: (T) -> T) =
        DelegatedLazy(initializer, set)
