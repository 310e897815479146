/*
 * Runnable that only calls callback.a(); the owner field is stored but not read here.
 */
package app.requests

import com.facebook.GraphRequestBatch
import com.facebook.m_2

class CallbackDispatchTask(
    val callback: GraphRequestBatch.b_2,
    val owner: m_2
) :
    Runnable {
    override fun run() {
        callback.a()
    }
}
