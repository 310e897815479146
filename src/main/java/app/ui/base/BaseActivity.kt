/*
 * Base for the app's screens. Before creation it rebuilds the context with the locale stored in
 * InsightPrefs. On create it forces font scale to 1, records RTL layout, asks the subclass for its
 * log tag and sets two Firebase user properties. Each resume marks the screen as resumed for 500
 * ms through resetHandler and reapplies the edge-to-edge bars and insets. The back key and onStart
 * log analytics events under logTag, and the back key ends the screen through stopAndFinish(0).
 */
package app.ui.base

import app.insight.Analytics
import app.insight.InsightPrefs
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.appcompat.app.AppCompatActivity
import app.util2.WindowInsetsPadding
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.util2.LocaleUtils.LocaleHelper
import app.text.StringDecoder
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Screen name used by the onStart screenview and the back-key event; it stays empty until
     * initLogTag sets it.
     */
    @JvmField
    var logTag = ""

    @JvmField
    var isRtl = false

    /**
     * True only for the 500 ms after each onResume, until resetHandler clears it.
     */
    @JvmField
    var resumed = false

    // 0 - light system bar style (dark icons), otherwise dark style (light icons)
    @JvmField
    var screenMode = 0

    /**
     * When true, insets padding is applied even if the navigation-bar preference is off.
     */
    @JvmField
    var dialogStyle = false

    /**
     * Bound to the constructing thread's looper; the !! throws if that thread has none.
     */
    @JvmField
    val resetHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> resumed = false
            }
        }
    }

    /**
     * First child of the content frame, which is null before setContentView.
     */
    open val contentView: View?
        get() = (window.decorView.findViewById<View>(android.R.id.content) as ViewGroup?)?.getChildAt(0)
    
    /**
     * Called in onCreate and must set logTag before onStart logs with it.
     */
    abstract fun initLogTag()

    /** Ends the screen; flowType tells how it was left (0: the back key). */
    open fun stopAndFinish(flowType: Int) {
        finish()
    }
    
    /** The name the insight screens set up their window under: the system bars and insets. */
    fun initWindow() = applyWindowInsets()

    fun applyWindowInsets() {
        val style = if (screenMode == 0) {
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        } else {
            SystemBarStyle.dark(Color.TRANSPARENT)
        }
        // The navigation bar follows the detected dark mode
        val navigationBarLight = Color.argb(255, 255, 255, 255)
        val navigationBarDark = Color.argb(255, 27, 27, 27)
        val navigationIsDarkDetector: (Resources) -> Boolean = { res ->
            (res.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
        val navigationStyle = SystemBarStyle.auto(
            navigationBarLight,
            navigationBarDark,
            navigationIsDarkDetector
        )
        enableEdgeToEdge(style, navigationStyle)
        
        // Without a content view, only the bar styles are applied.
        val ui = contentView ?: return
        val window = window
        val windowController = WindowInsetsControllerCompat(window, window.decorView)
        windowController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // For example, a stored false sets viewCount to 0, so later resumes hide the bar without
        // reading preferences.
        val pref = InsightPrefs.getInstance()
        
        // Whether the navigation bar is shown; the preference is cached on first read
        val isEdgeToEdge = when (pref.viewCount) {
            -1 -> InsightPrefs.getPreferences(this).getBoolean(
                "show_navi_bar",
                true
            ).also { pref.viewCount = if (it) 1 else 0 }
            1 -> true
            else -> false
        }

        if (isEdgeToEdge || dialogStyle) {
            // Apply insets to content view for edge-to-edge mode
            ViewCompat.setOnApplyWindowInsetsListener(ui, WindowInsetsPadding(false, true, true))
        } else {
            // Hidden bars reappear briefly on swipe, per the behaviour set above.
            windowController.hide(WindowInsetsCompat.Type.navigationBars())
        }
        // Makes the listener run on every call, not only on the first layout.
        ViewCompat.requestApplyInsets(ui)
    }

    /**
     * The locale is applied before super so the activity's resources resolve strings in it.
     */
    public override fun attachBaseContext(newBase: Context) {
        val locale = InsightPrefs.getInstance().getLocale(newBase)
        val config = newBase.resources.configuration
        config.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val configuration = resources.configuration
            // Ignores the system font size so layouts keep their designed text sizes.
            if (configuration.fontScale != 1f) {
                configuration.fontScale = 1f
                @Suppress("DEPRECATION")
                resources.updateConfiguration(configuration, null)
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        // Read after the font reset from the current configuration.
        isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        initLogTag()
        // Firebase user properties
        FastingApp.getInstance().let { app ->
            try {
                FirebaseAnalytics.getInstance(app).apply {
                    val locale = LocaleHelper.getLocale(app)
                    setUserProperty(
                        StringDecoder.decode("", ""),
                        locale.language.lowercase(locale)
                    )
                    setUserProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The back key is consumed and returns true, so default back handling never runs; subclasses
     * change the exit through stopAndFinish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Analytics.logEvent(this, logTag, "Click_key_back")
            stopAndFinish(0)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    public override fun onResume() {
        super.onResume()
        resumed = true
        resetHandler.sendEmptyMessageDelayed(0, 500)

        applyWindowInsets()
    }

    /**
     * Final so no subclass can skip the screenview event, which is logged before super.onStart.
     */
    public final override fun onStart() {
        Analytics.logEvent(this, "screenview", logTag)
        super.onStart()
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
