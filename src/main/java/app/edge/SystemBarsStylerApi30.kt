/*
 * For API 30 and up, reuses the API 29 styler's bar styling with an empty window preparation.
 */
package app.edge

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.R)
internal class SystemBarsStylerApi30 : SystemBarsStylerApi29() {
    override fun prepareWindow(window: Window) {
        // no-op
    }
}
