package foodsearch

import android.content.Context
import app.coroutine.AppScope
import app.coroutine.CoroutineLauncher
import app.coroutine.Dispatchers2
import app.prefs.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date

class DateFormatLauncher(private val context: Context?, private val key:String) : Function1<Any?, Any?> {
    override operator fun invoke(baseUrl:Any?): Any? {
        val task =
            PostDelayedRunnable(context, key, baseUrl as String, try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val date = AppPreferences.getInstance(context!!).currentTimeMillis()
                sdf.format(Date(date))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }, null)
        CoroutineLauncher.launch(AppScope,
            Dispatchers2.IoDispatcher, task, 2)
        return Unit
    }
}
