/*
 * Does nothing with a throwable; used as the ignored cancellation handler.
 */
package app.log

internal class IgnoreThrowable : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {}
    companion object {
        val instance = IgnoreThrowable()
    }
}
