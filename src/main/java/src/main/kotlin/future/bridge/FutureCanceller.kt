package future.bridge

import M6.l_2

internal class FutureCanceller(private val future: l_2<*>) : Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }

}
