/*
 * On success it ignores the incoming result and passes its stored data, cast to ArrayList, to its
 * stored callback, cast to ResultCallback2.
 */
package app.text

import app.callbacks3.ResultCallback2
import app.source.SourceHolder
import java.util.Collections
import java.util.HashMap

class ListCallback private constructor(
    private val callback: Any?,
    private val data: Any?,
) : ResultCallback2<Any?> {

    constructor(dataHolder: DataHolder) : this(
        null,
        dataHolder,
    )

    /**
     * The map is wrapped with Collections.synchronizedMap, so single calls on it are synchronized.
     */
    constructor(routerCallback: SourceHolder) : this(
        routerCallback,
        Collections.synchronizedMap(HashMap<Any, Any>()),
    )

    constructor(callback: ResultCallback2<Any?>, list: ArrayList<*>) : this(
        callback as Any?,
        list as Any?,
    )

    override fun onStart() = Unit

    override fun onError(throwable: Throwable) = Unit

    override fun onSuccess(result: Any?) {
        (callback as ResultCallback2<Any?>).onSuccess(data as ArrayList<*>)
    }
}
