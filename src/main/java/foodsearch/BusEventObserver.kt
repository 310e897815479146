/*
 * Lifecycle observer that receives bus events and ignores every value.
 */
package foodsearch

import androidx.lifecycle.Observer

class BusEventObserver(val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        // 只接收事件，不做处理
    }
}
