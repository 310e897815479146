/*
 * Supplies shared dialog behaviour: window sizing and edge-to-edge setup in onStart, a dismissal
 * path that clears queued handler work, and showing through a FragmentManager that tolerates state
 * loss. Subclasses choose full-screen mode by calling useFullScreenTheme before the dialog exists;
 * that sets both the style and the fullScreen flag that onStart reads. Dismissal ends in
 * onDismiss, which calls dismissCallback and then each DismissListener. Most steps catch and print
 * their own exceptions, so a window or transaction failure does not crash the host.
 */
package app.picker

import app.util2.applyEdgeToEdge
import app.util2.applyWindowInsetPadding
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import androidx.core.view.WindowCompat
import app.log.logException
import app.text.StringDecoder
import app.model.ThemeType
import app.util2.isBrandMatchesPrimary

abstract class BaseDialogFragment : DialogFragment() {
    @JvmField
    var fullScreen: Boolean = false
    @JvmField
    var autoResize: Boolean = true
    /**
     * Despite its name, this ratio scales the width of the non-full-screen window, not its height.
     */
    @JvmField
    var heightRatio = 0.83f
    @JvmField
    var dismissCallback: ((BaseDialogFragment) -> Unit)? = null
    /**
     * Bound to the looper of the thread that constructs the fragment, and null if that thread has
     * none.
     */
    @JvmField
    val mainHandler: Handler? = Looper.myLooper()?.let { Handler(it) }
    /**
     * Called in insertion order from onDismiss; a listener added twice is called twice.
     */
    @JvmField
    val dismissListeners = ArrayList<DismissListener>()

    override fun onStart() {
        try {
            super.onStart()
            val dialog = dialog
            if (dialog != null) {
                val context = activity
                if (context != null) {
                    val window = dialog.window
                    if (window != null) {
                        // On API 30 and up every subclass gets edge-to-edge. On older releases a
                        // subclass gets it only when isFullScreenAllowed is true.
                        if (isFullScreenAllowed() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            try {
                                WindowCompat.setDecorFitsSystemWindows(window, false)
                                applyEdgeToEdge(window)

                                val root = view
                                if (root != null) {
                                    applyWindowInsetPadding(
                                        root,
                                        applyTop = false,
                                        applyBottom = true,
                                        includeIme = false,
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        if (fullScreen) {
                            val windowParams = window.attributes
                            // -1 is MATCH_PARENT for both dimensions.
                            windowParams.width = -1
                            windowParams.height = -1
                            window.attributes = windowParams
                            window.setBackgroundDrawableResource(android.R.color.transparent)
                            
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            // Always takes the LIGHT branch, giving a stable full-screen layout
                            // with dark status-bar icons over a transparent status bar.
                            when (ThemeType.LIGHT) {
                                ThemeType.LIGHT -> {
                                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                }
                                else -> {
                                }
                            }
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            window.statusBarColor = android.graphics.Color.TRANSPARENT
                        } else {
                            val displayMetrics = context.resources.displayMetrics
                            var width = displayMetrics.widthPixels.toFloat()
                            var density: Float = displayMetrics.density
                            // Converts the screen width to whole dp, scales it by heightRatio and
                            // caps it at 400 dp. For example, 1080 px at density 2.75 gives 393
                            // dp, times 0.83 about 326 dp, which becomes 897 px.
                            width = (width / density + 0.5).toInt().toFloat() * heightRatio
                            if (width > 400f) {
                                width = 400f
                            }
                            density = context.resources.displayMetrics.density
                            // Height -2 is WRAP_CONTENT. On a 1600 px screen at density 2, the 664
                            // dp width is capped to 400 dp, which is 800 px.
                            window.setLayout((width * density + 0.5).toInt(), -2)
                            window.setBackgroundDrawableResource(android.R.color.transparent)
                            // Dimming behind the dialog is added only in night mode, and only when
                            // isBrandMatchesPrimary is true.
                            if (isBrandMatchesPrimary()) {
                                val nightModeFlags: Int =
                                    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                                if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                                    window.setDimAmount(0.6f)
                                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Closes the dialog, dropping what it still had queued. */
    fun close() {
        releaseHandler()
    }

    /**
     * Removes every callback and message on mainHandler first, so nothing posted runs against a
     * dismissed dialog. It then dismisses allowing state loss, so the call also works after
     * onSaveInstanceState.
     */
    open fun releaseHandler() {
        mainHandler?.removeCallbacksAndMessages(null)
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the soft keyboard for the given field.
     */
    fun hideKeyboard(focusedView: EditText) {
        // Does nothing when the fragment has no activity; a failed service lookup or cast is
        // printed, not thrown.
        val context = activity ?: return
        try {
            val imm = context.getSystemService(StringDecoder.decode("", "")) as InputMethodManager
            imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun isFullScreenAllowed(): Boolean {
        return this !is ValueInputFragment
    }


    /**
     * Must run before the dialog is created, as in onCreate, because setStyle no longer applies
     * after that.
     */
    fun useFullScreenTheme() {
        fullScreen = true
        if (isBrandMatchesPrimary()) setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen) // Sử dụng theme riêng
        else setStyle(STYLE_NORMAL, R.style.Base_Dialog_FullScreen)
    }

    /**
     * First removes this fragment in its own transaction, then shows it tagged with its simple
     * class name. If show throws, for example because DialogFragment.show commits after state was
     * saved, the fragment is added with a commit that allows state loss.
     */
    fun show(fragmentManager: FragmentManager) {
        try {
            val ft = fragmentManager.beginTransaction()
            ft.remove(this)
            ft.commitAllowingStateLoss()
            show(fragmentManager, javaClass.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val ft = fragmentManager.beginTransaction()
                ft.add(this, javaClass.simpleName)
                ft.commitAllowingStateLoss()
            } catch (inner: Exception) {
                inner.printStackTrace()
            }
        }
    }

    // the spellings callers use
    fun showDialog(fragmentManager: FragmentManager) = show(fragmentManager)
    fun prepare() = useFullScreenTheme()
    fun dismissDialog() = releaseHandler()

    /**
     * Final so subclasses cannot skip the notifications. dismissCallback is not guarded, but an
     * exception from a listener is logged and printed, so the remaining listeners still run.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(this)
        for (listener in dismissListeners) {
            try {
                listener.onDismissed(this)
            } catch (ignored: Exception) {
                logException(ignored)
                ignored.printStackTrace()
            }
        }
    }

    fun interface DismissListener {
        fun onDismissed(dialog: BaseDialogFragment)
    }
}
