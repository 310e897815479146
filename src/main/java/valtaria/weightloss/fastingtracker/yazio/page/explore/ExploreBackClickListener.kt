package valtaria.weightloss.fastingtracker.yazio.page.explore

import android.app.Activity
import android.view.View
import app.text.StringDecoder
import app.util2.logMessage

/**
 * The back icon of an explore sub-page's header: logs the page's back event and closes the page, as the
 * insight and search pages' header icons (ActionClickListener6 kind 2, ActionClickListener8 kind 2) and
 * their onBackPressed do. [kind] is the index the page passes.
 */
class ExploreBackClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        StringDecoder.decode("", "").logMessage(null)
        activity.finish()
    }
}
