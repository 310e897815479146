package app.text

import B5.l1_2
import app.callbacks3.ResultCallback2
import app.data.CalorieIntake
import app.datacache.DataCache
import com.google.android.gms.internal.measurement.zzmz

class CalorieIntakeLoader :
    l1_2,
    ResultCallback2<Any?> {

    override fun zza(): Any = zzmz.zzaz()

    override fun onStart() = Unit

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        val entries = result as List<CalorieIntake>?
        DataCache.entryList.clear()
        if (entries != null) {
            DataCache.entryList.addAll(entries)
        }
    }

    override fun onError(throwable: Throwable) = Unit
}
