package app.text

/*
import B5.l1_2
*/
import app.callbacks3.ResultCallback2
import app.data.CalorieIntake
import app.datacache.DataCache
/*
import com.google.android.gms.internal.measurement.zzmz
*/

/* the measurement SDK's supplier half R8 merged into this class (no app code calls it):
class CalorieIntakeLoader :
    l1_2,
    ResultCallback2<Any?> {

    override fun zza(): Any = zzmz.zzaz()
*/
class CalorieIntakeLoader :
    ResultCallback2<Any?> {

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
