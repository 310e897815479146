/*
 * Handles a failed location request by printing the stack trace, logging the exception message,
 * then aborting the owning LocationFragment with code 5.
 */
package app.fasting.location

import app.util2.LogPrinter
import com.google.android.gms.tasks.OnFailureListener

class LocationFailureListener(val owner: LocationFragment) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        LogPrinter.log("获取当前定位定位信息失败：", exception.message, "msg", "LogPrinter", "tag")
        (this.owner).abort(5)
    }
}
