package servicebase

import android.app.Service
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference

/**
 * Base of the app's services: event-bus observers registered forever under [observers] are
 * removed when the service is destroyed.
 */
abstract class BaseService : Service() {

    val observers = HashMap<String, WeakReference<Observer<*>>>()

    @Suppress("UNCHECKED_CAST")
    override fun onDestroy() {
        super.onDestroy()
        for (entry in observers.entries) {
            entry.value.get()?.let {
                LiveEventBus.get<Any>(entry.key).removeObserver(it as Observer<Any>)
            }
        }
        observers.clear()
    }
}
