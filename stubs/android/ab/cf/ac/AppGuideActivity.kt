// Stand-in for the vendor permission library's guide page (the library is not served here):
// it shows the web guide of the PermissionInfo it is started with.
package android.ab.cf.ac

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import model.PermissionInfo

class AppGuideActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val info = intent.getParcelableExtra<PermissionInfo>("permissionIntent")
        val url = info?.guideUrl
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        setContentView(WebView(this).apply { loadUrl(url) })
    }
}
