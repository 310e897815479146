/*
 * Holds a property delegate's initializer, setter transform and value, with
 * SharedInstance.INSTANCE marking it uninitialized.
 */
package app.util2

class DelegatedLazy<T>(initializer: () -> T, @JvmField val setter: (T) -> T) {
    @JvmField
    var initializer: (() -> T)? = initializer
    @JvmField
    @Volatile
    var value: Any? = SharedInstance.INSTANCE
}
