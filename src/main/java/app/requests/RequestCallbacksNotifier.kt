/*
 * Runnable that first hands each stored response to its paired request callback, in list order. It
 * then calls b with the whole batch on every callback in the batch's d collection.
 */
package app.requests

import android.util.Pair
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse

class RequestCallbacksNotifier(
    val requests: GraphRequestBatch,
    val callbacks: ArrayList<Pair<GraphRequest.Callback, GraphResponse>>
) : Runnable {
    override fun run() {
        for (pair in callbacks) {
            pair.first.b(pair.second)
        }
        val iterator: Iterator<*> = requests.d.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as GraphRequestBatch.Callback).b(requests)
        }
    }
}
