/*
 * For API 28 and up, keeps the base bar styling and leaves window preparation empty.
 */
package app.edge

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.P)
internal class SystemBarsStylerApi28 : SystemBarsStyler() {
    override fun prepareWindow(window: Window) {
        // no-op
    }
}
