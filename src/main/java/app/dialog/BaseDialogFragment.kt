/*
 * Serves as a base for full-screen dialog fragments anchored at the bottom that share one layout.
 * onCreate picks a black or white dialog theme. onCreateView inflates the fixed layout and passes
 * it to onViewReady and then to the abstract setupContent. onStart reshapes the dialog window for
 * edge-to-edge drawing, with inset padding on the root view. The other lifecycle overrides are
 * final, so subclasses customize only through those two view hooks.
 */
package app.dialog

import app.text.StringDecoder
import app.log.logCommon
import androidx.core.content.ContextCompat
import app.model.ThemeType
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import app.util2.WindowInsetsPadding
import windowutil.applyEdgeToEdge
import app.util2.isBrandMatchesPrimary
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import valtaria.weightloss.fastingtracker.yazio.R
import java.lang.ref.WeakReference

abstract class BaseDialogFragment : DialogFragment() {

    @JvmField
    val logTag: String = StringDecoder.decode("", "")

    /**
     * setStyle has to run here, before onCreateDialog builds the dialog, or the chosen theme would
     * not reach it.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logLifecycle(StringDecoder.decode("", ""))

        if (isBrandMatchesPrimary()) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.BlackDialogTheme)
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.WhiteDialogTheme)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        WeakReference<Context>(context.applicationContext)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_avatar_toggle, container, false)
        // With no arguments, an empty Bundle is attached. Setting arguments can throw once the
        // fragment's state is saved, so that failure is swallowed and the property is read back,
        // which may still be null.
        val args = arguments ?: kotlin.run {
            val newArgs = Bundle(2)
            try {
                arguments = newArgs
            } catch (_: Exception) {
            }
            arguments
        }
        if (args != null) {
            if (targetFragment == null) {
                args.getInt(savedPositionKey, targetRequestCode)
            } else {
                targetRequestCode
            }
        }
        onViewReady(view)
        setupContent(view)
        return view
    }

    final override fun onPause() {
        super.onPause()
        logLifecycle(StringDecoder.decode("", ""))
    }

    final override fun onStart() {
        super.onStart()
        // The window setup below is skipped when the fragment has no dialog or the dialog has no
        // window.
        val dlg = dialog ?: return
        val window: Window = dlg.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(window.context, R.color.common_app_background_color)
        )
        // The transparent statusBarColor set below takes effect only with the translucent flag
        // cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        when (ThemeType.DARK) {
            ThemeType.DARK -> {
                // A stable fullscreen layout lets content extend under the status bar, and the
                // light-status-bar flag asks for dark status icons.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            else -> {
            }
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        try {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val brandMatches = Build.BRAND.equals(
                StringDecoder.decode("", ""),
                ignoreCase = true
            )
            // Edge-to-edge is skipped only when the brand matches and the API level is exactly 26;
            // the same brand on API 27 still gets it.
            val skip = brandMatches && Build.VERSION.SDK_INT == Build.VERSION_CODES.O
            if (!skip) {
                applyEdgeToEdge(window)
            }
            // The root view gets a fresh WindowInsetsPadding listener, and requestApplyInsets asks
            // for insets to be dispatched again so the padding applies without waiting for another
            // change.
            view?.let { v ->
                ViewCompat.setOnApplyWindowInsetsListener(v, null)
                ViewCompat.setOnApplyWindowInsetsListener(
                    v,
                    WindowInsetsPadding(false, true, true)
                )
                ViewCompat.requestApplyInsets(v)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For event "resume" in a subclass named MyDialog, this logs "fragment resume: MyDialog".
     */
    fun logLifecycle(event: String) {
        val msg = "fragment " + event + ": " + javaClass.simpleName
        logCommon(msg)
    }

    abstract fun setupContent(view: View)

    /** Called with the inflated view before [setupContent]. */
    open fun onViewReady(view: View) {}

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * onCreateView reads an int from the arguments under this key, falling back to
     * targetRequestCode.
     */
    companion object {
        @JvmField
        val savedPositionKey: String =
            StringDecoder.decode("", "")
    }
}
