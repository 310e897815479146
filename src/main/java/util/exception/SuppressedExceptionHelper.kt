/*
 * Calls Throwable.addSuppressed through reflection. The method is looked up once, when the holder
 * object is first used, and kept in a field. If no match is found, adding a suppressed exception
 * does nothing.
 */
package util.exception

import java.lang.reflect.Method

open class SuppressedExceptionHelper {
    object SuppressedMethodHolder {
        val addSuppressedMethod: Method?

        init {
            var method: Method? = null
            val throwableMethods = Throwable::class.java.methods
            for (throwableMethod in throwableMethods) {
                if ("addSuppressed" == throwableMethod.name) {
                    val paramTypes = throwableMethod.parameterTypes
                    // Only the overload taking exactly one Throwable is kept; the first such match
                    // ends the search.
                    if (paramTypes.size == 1 && paramTypes[0] == Throwable::class.java) {
                        method = throwableMethod
                        break
                    }
                }
            }
            // The getSuppressed lookup result is not kept.
            for (throwableMethod in throwableMethods) {
                if ("getSuppressed" == throwableMethod.name) {
                    break
                }
            }
            addSuppressedMethod = method
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val addSuppressed = SuppressedMethodHolder.addSuppressedMethod
        // Adds exception to cause's suppressed list; with no method found this is a no-op, and an
        // invoke failure is thrown to the caller.
        addSuppressed?.invoke(cause, exception)
    }
}
