/*
 * A dialog fragment that inflates its layout and gives four views click listeners, each chosen by
 * a class and a kind. On creation it logs an analytics event and reports the screen under
 * screenName. Both onCreateView and releaseHandler create the SharedInstance singleton first if it
 * does not exist yet. Clicking the view wired to ActionClickListener3 kind 0 calls back into
 * releaseHandler, onFinished and trackItemClick.
 */
package app.picker

import app.bundle.BundleFactory
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.tracking.ActivityTracker
import app.shared.SharedInstance
import app.analytics3.AnalyticsEvents
import app.appcontext.AppContextHelper
import app.detail.tasks.ActionClickListener
import app.detail.tasks.DetailClickListener
import app.feedback2.ViewProvider
import app.http.AppLogger
import app.text.StringDecoder
import app.ui.ClickDispatcher
import app.ui.FunctionDispatcher
import kotlin.jvm.internal.Intrinsics
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class SettingsFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is restored from saved state, the handler is released at once. This
        // calls the base release directly and skips this class's override. Any exception is
        // printed and swallowed, so onCreate still completes.
        if (savedInstanceState != null) {
            try {
                super.releaseHandler()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves attaching the view to the fragment machinery.
        val inflate: View = inflater.inflate(2131558569, container, false)
        inflate.findViewById<View>(2131364726).setOnClickListener(
            ClickDispatcher(
                this, 1
            )
        )
        // This text view's click runs ActionClickListener3 kind 0, which releases the handler,
        // calls onFinished, and logs the click.
        inflate.findViewById<TextView>(2131363853).setOnClickListener(
            ActionClickListener3(
                this, 0
            )
        )
        inflate.findViewById<TextView>(2131363714).setOnClickListener(
            ActionClickListener(
                this, 1
            )
        )
        inflate.findViewById<View>(2131362471).setOnClickListener(
            DetailClickListener(
                this, 1
            )
        )
        val applicationContext: Context = FastingApp.AppHolder.getInstance().applicationContext
        // itemId is decoded first and then used as the suffix of the event whose name is decoded
        // just below.
        val itemId = BundleFactory.decode("", "", applicationContext, "", "")
        val eventContext: Context = FastingApp.AppHolder.getInstance().applicationContext
        AnalyticsEvents.logItemWithSuffix(
            eventContext, BundleFactory.decode(
                "", "",
                eventContext, "", ""
            ), itemId
        )
        // Creates the singleton under the class lock when none exists yet, so the dereference
        // after it finds an instance.
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
                Unit
            }
        }
        SharedInstance.instance!!.javaClass
        // Reports the opened screen under the companion's screenName, which is decoded once.
        ActivityTracker.onScreenOpened(screenName)
        return inflate
    }

    override fun onResume() {
        super.onResume()
        // autoResize is set to false on every resume, so any other value set earlier does not
        // survive the fragment coming back to the foreground.
        this.autoResize = false
    }

    /**
     * Steps run in a fixed order: log the arguments, make sure the SharedInstance exists, then
     * hand off to the base release.
     */
    override fun releaseHandler() {
        AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")
        if (SharedInstance.instance == null) {
            synchronized(
                SharedInstance::class.java
            ) {
                SharedInstance.instance =
                    SharedInstance()
                Unit
            }
        }
        SharedInstance.instance!!.javaClass
        super.releaseHandler()
    }

    companion object {
        @JvmField
        val screenName: String = StringDecoder.decode("", "")

        /**
         * Logs an event whose suffix is itemId. requireAppContext receives the itemId with its
         * parameter name and returns the context used for logging.
         */
        @JvmStatic
        fun trackItemClick(itemId: String) {
            val appContext: Context = FastingApp.AppHolder.getInstance().applicationContext
            // This null check covers only the holder's context, which is not used afterward.
            Intrinsics.checkNotNullExpressionValue(appContext, "context")
            val context: Context = AppContextHelper.requireAppContext(itemId, "itemId")
            AnalyticsEvents.logItemWithSuffix(
                context, BundleFactory.decode(
                    "", "",
                    context, "", ""
                ), itemId
            )
        }

        /**
         * Decodes two values against the application context and logs the second as the event name
         * with the first as its suffix. Each step reads the context through
         * FastingApp.getInstance.
         */
        @JvmStatic
        fun trackScreenView() {
            val appContext: Context = FastingApp.getInstance().applicationContext
            val str = BundleFactory.decode(
                "", "",
                appContext, "", ""
            )
            val eventContext: Context = FastingApp.getInstance().applicationContext
            AnalyticsEvents.logItemWithSuffix(
                eventContext, BundleFactory.decode(
                    "", "",
                    eventContext, "", ""
                ), str
            )
        }
    }

    var tracker: ViewProvider? = null
    /**
     * ActionClickListener3 kind 0 invokes this after releasing the handler. When it is null,
     * nothing is called.
     */
    var onFinished: FunctionDispatcher? = null

}
