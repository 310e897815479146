package repository

import app.callbacks3.ResultCallback2

/** A task callback that takes the result under [onResult]. */
interface ResultCallback : ResultCallback2<Any?> {
    fun onResult(result: Any?)

    override fun onSuccess(result: Any?) = onResult(result)
}
