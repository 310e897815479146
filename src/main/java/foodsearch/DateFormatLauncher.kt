/*
 * Builds a delayed task from the given key, the passed string and the first-open time formatted as
 * year-month-day, then runs it on the IO dispatcher in the app-wide scope.
 */
package foodsearch

import app.fasting.prefs.FastingPrefs
import android.content.Context
import app.coroutines.AppScope
import kotlinx.coroutines.Dispatchers
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class DateFormatLauncher(private val context: Context?, private val key:String) : Function1<Any?, Any?> {
    override operator fun invoke(baseUrl:Any?): Any? {
        val task =
            PostDelayedRunnable(context, key, baseUrl as String, try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                // The date is formatted on the calling thread before launch; a null context or any
                // formatting error prints the trace and passes an empty date instead.
                val date = FastingPrefs.getInstance(context!!).firstOpenTime
                sdf.format(Date(date))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }, null)
        AppScope.launch(Dispatchers.IO, block = task as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}
