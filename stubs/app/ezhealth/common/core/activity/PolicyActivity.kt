// Stand-in for the policy page of the maker's common library (app.ezhealth.common.core.activity.PolicyActivity, not
// served here). AppUtils.openPrivacyPolicy starts it with the extras "url", "title", "color", "email" and "dark"; it
// shows the page at the url under the title.
package app.ezhealth.common.core.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

open class PolicyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title") ?: ""
        val page = WebView(this)
        setContentView(page)
        page.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
