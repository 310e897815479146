/*
 * Runs one of three click actions chosen by an integer kind, exposed as a no-argument function so
 * it can be passed where a lambda is expected. Kind 0 logs an analytics event and opens a page
 * through an intent, kind 1 only logs an event, and any other kind returns a color. recordAction
 * always runs kind 0.
 */
package app.health

import app.bundle.BundleFactory
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.action.ClickUtils
import app.analytics3.AnalyticsEvents
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ActionInvoker(private val target: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 require target to be a FragmentActivity; otherwise this cast
                // throws ClassCastException.
                val context = target as FragmentActivity
                val event = StringDecoder.decode("", "")
                val applicationContext = FastingApp.getInstance().applicationContext
                AnalyticsEvents.logEvent(
                    applicationContext,
                    BundleFactory.create("", "", applicationContext, "", ""),
                    event
                )
                // A failed launch, for example when no installed app handles the intent, is logged
                // and swallowed so the click does not crash.
                try {
                    context.startActivity(
                        Intent(StringDecoder.decode("", ""), Uri.parse(GoogleHealthHelper.constantText))
                    )
                } catch (e: Exception) {
                    "${e.message}".loge()
                }
                return Unit
            }

            1 -> {
                val event = StringDecoder.decode("", "")
                val context2 = target as FragmentActivity
                AnalyticsEvents.logEvent(context2, StringDecoder.decode("", ""), event)
                return Unit
            }

            else -> {
                // Every kind other than 0 or 1 ends here and returns the resolved color Int
                // instead of Unit.
                return target.getColor(R.color.vio)
            }
        }
    }
}

/**
 * The "update Health Connect" click, as [GoogleHealthHelper] names it: logs it and opens the
 * update page ([ActionInvoker] kind 0).
 */
fun ClickUtils.recordAction(activity: FragmentActivity, event: String, label: String) {
    ActionInvoker(activity, 0).invoke()
}
