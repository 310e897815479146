/*
 * Runs the launch screen: onCreate first requires Decoder.loadZoeSuccess, then starts background
 * preloads of preset, sport and search data and sets up insets, consent, analytics and the
 * protect-permission config. It then waits instead of navigating. Navigation goes through
 * nextPage, reached from onResume, from showSplashOrJumpForNotifyReq after permission flows, or
 * from nextPageTask posted in onWindowFocusChanged on systems where ScreenUtil.isOvSystemOn11Or12
 * is true. The flags activityHasFocus, isAnimEnd and isPagePause gate that call, and hasGone lets
 * it act once. ViewHeightListener records the root height, and Launcher restarts this screen and
 * then finishes the tracked activity stack.
 */
package valtaria.weightloss.fastingtracker.yazio.page

import app.fasting.prefs.FastingPrefs
import app.startup2.AppStartup
import app.shared.SharedInstance
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.datastore.InfoLookup
import app.ezhealth.decode.Decoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp.Companion as AppContextHolder
import app.datacache.DataCache
import com.airbnb.lottie.LottieAnimationView
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import app.gdpr.GdprSettings
import dalvik.system.ZipPathValidator
import dialog.ZoeCancelListener
import dialog.ZoeRetryListener
import app.common.ListUtils
import app.analytics3.AnalyticsLogger
import app.feedback.LogHolder
import app.fasting.db.PopularFoodsPreloader
import app.fasting.db.PresetDbUtil
import app.fasting.db.SportsPresetFiller
import app.fasting.db.TopSearchManager
import app.fasting.db.TopSearchPreloader
import app.fasting.db.TopSearchSortLoader
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.ActivityStack
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker.IapEvents as IapTracker
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.UserGuideActivity
import valtaria.weightloss.fastingtracker.yazio.service.FastingProcessingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.locale.applyLocale
import app.locale.findLanguage
import org.json.JSONObject
import permission.NetworkChecker
import permission.PermissionCallbacks
import permission.PermissionInitTask
import app.permission.ProtectPermissionUtil
import app.prefs.FastingReminderManager
import app.prefs.UserPrefs
import premium.GaIdListener
import premium.PremiumDatabase
import app.storage.PreferencesHelper
import report.RippleFrameListener
import splash.ActionListener
import app.flow.TaskRunnable
import splash.ViewHolder
import app.text.StringDecoder
import app.model.ScreenNames
import androidx.appcompat.app.AppCompatActivity
import app.util2.AppInitializer
import app.util2.AppUtils
import app.util2.ScreenUtil
import app.util2.ExperimentFlags
import util.InsetsListener
import app.util2.LocaleUtils.LocaleHelper
import app.util2.LogPrinter as Log2
import app.util2.TrialGate
import app.util2.ViewDimens
import app.util2.logMessage
import util.shouldTintNavigationBar
import app.ui.ButtonSupplier
import app.ui.LazyConfigProvider
import app.ui.LazyValueProvider
import app.ui.ViewSupplier3
import app.ui.ViewSupplier4
import zoe.ZoeDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SplashActivity : AppCompatActivity() {

    /**
     * Focus as tracked here, not the raw window state: onWindowFocusChanged sets it true on most
     * systems, and onPause sets it to the opposite of ScreenUtil.isOvSystemOn11Or12.
     */
    var activityHasFocus = false
    var isAskForPermission = false
    var isAnimEnd = false
    var isSplashPending = false
    var isPausedOnce = false
    var isPagePause = false
    /**
     * Set by nextPage on its first real run; later calls only log and return, so only one next
     * screen is started.
     */
    var hasGone = false

    /**
     * The view lazies below resolve on first access through their supplier objects; each cast
     * throws if the supplier returns another type.
     */
    val constraintLayout: ConstraintLayout by lazy { LazyValueProvider(this, 3)() as ConstraintLayout }

    val lottieView: LottieAnimationView? by lazy(InfoLookup(this, 3))

    val revealView by lazy { ViewSupplier4(this, 3)() as View }

    val logoView by lazy { ViewSupplier3(this, 2)() as View }

    val tvAppName by lazy { ButtonSupplier(this, 2).invoke() as TextView }

    val linearLayout: LinearLayout by lazy { LazyConfigProvider(this, 4)() as LinearLayout }

    /**
     * True when the activity is recreated from a saved state; onResume then never calls nextPage
     * itself.
     */
    var isFromSavedInstance = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the window is built with it.
        setTheme(R.style.I)
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Without the decoder, nothing else in onCreate runs: a dialog that cannot be cancelled is
        // shown and the method returns before setContentView.
        if (!Decoder.loadZoeSuccess) {
            RippleFrameListener.logError(applicationContext, "load zoe error", packageName)
            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.cd)
            builder.setPositiveButton(R.string.bq, ZoeRetryListener(this))
            builder.setNegativeButton(R.string.bd, ZoeCancelListener())
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.show()
            return
        }
        ScreenUtil.getScreenHeight(this)

        // The extra defaults to -1, so only an intent that carries 101 takes the single-task
        // check.
        val className = intent.getIntExtra("ei_f", -1)
        if (className == 101) {
            // Only stay when this activity is alone in its task
            var isSingleActivityTask = false
            try {
                val activityManager = getSystemService(StringDecoder.decode("", "")) as ActivityManager
                // If appTasks is empty or the call throws, isSingleActivityTask stays false and
                // the activity finishes.
                isSingleActivityTask = activityManager.appTasks[0].taskInfo.numActivities <= 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!isSingleActivityTask) {
                finish()
                return
            }
        }
        // App initialisation runs only on a fresh creation, not after recreation from saved state.
        if (savedInstanceState == null) {
            try {
                AppInitializer.initApp(application)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // drinkTime is stamped only while the stored first-open version equals the installed
        // version code and firstOpenTime is still 0.
        if (FastingPrefs.getInstance(applicationContext).firstOpenAppVersionCode == AppUtils.getAppVersionCode(this) &&
            FastingPrefs.getInstance(applicationContext).firstOpenTime == 0L
        ) {
            FastingPrefs.getInstance(applicationContext).drinkTime = System.currentTimeMillis()
        }
        val version = Build.VERSION.SDK_INT
        if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ZipPathValidator.clearCallback()
        }
        //init DB
        val versionId = FastingPrefs.getInstance(FastingApp.getInstance()).curPresetDbVersion
        // A stored version of 0 or less skips the preset database step.
        if (versionId > 0) {
            CoroutineScope(Dispatchers.IO).launch {
                PresetDbUtil.actForResult(versionId)
            }
        }
        PresetDbUtil.fetchRemoteConfig()

        // Stored values of 54 and above skip the refill; anything lower fills preset sports on the
        // IO dispatcher.
        if (FastingPrefs.getInstance(FastingApp.getInstance()).readPresetSportVersion >= 54) {
            // preset sports were already read for this version
        } else {
            val task: suspend () -> Unit = { SportsPresetFiller.fillPresetSportsToDb() }
            CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                task()
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            TopSearchPreloader.preload()
        }
        TopSearchManager.topSearchMap
        if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ZipPathValidator.clearCallback()
        }
        TopSearchManager.topSearchMap.clear()
        TopSearchManager.topSearchFoods.clear()
        CoroutineScope(Dispatchers.IO).launch {
            TopSearchSortLoader.getSortData()
        }
        CoroutineScope(Dispatchers.IO).launch {
            PopularFoodsPreloader.preloadPopularFoods { }
        }
        // These readiness checks run on the main thread, after the IO loads above have been
        // launched.
        TopSearchManager.checkNutritionNameReady()
        TopSearchManager.checkFoodServerUnitReady()
        TopSearchManager.checkDbFoodName()
        isFromSavedInstance = savedInstanceState != null
        setContentView(R.layout.ax)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val content = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Without a content child, the rest of setup (insets, consent, permissions, analytics, the
        // layout listener) is skipped.
        if (content == null || content.childCount == 0) {
            return
        }
        val rootView = content.getChildAt(0) ?: return
        // Clearing any earlier listener before adding the new one leaves only InsetsListener
        // attached; requestApplyInsets makes it run for the current insets.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, InsetsListener(false, false, true))
        ViewCompat.requestApplyInsets(rootView)
        ViewDimens.ViewDimensHelper.applyStatusBarInset(this, R.id.ji)

        if (shouldTintNavigationBar()) {
            // The navigation bar is darkened only when the night bit of uiMode is set and
            // shouldTintNavigationBar allows it.
            val isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            if (isDarkMode) {
                window.navigationBarColor = Color.DKGRAY
            }
        }
        // Counted once for every onCreate that gets past the decoder and content checks; 3 stored
        // becomes 4.
        var showForceStopDialogCount = FastingPrefs.getInstance(applicationContext).mainShowForceStopDialogCount
        showForceStopDialogCount++
        FastingPrefs.getInstance(applicationContext).mainShowForceStopDialogCount = showForceStopDialogCount

        // The singleton is created only when absent; checkNotNull then throws if it is still null.
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        checkNotNull(SharedInstance.instance)

        log("splash initConsent")
        GdprSettings.restoreSettings(this)

        val appStartState = AppStartup.StartupCallback()
        // Any Throwable from the startup checks is printed and ignored, so the splash keeps going.
        try {
            AppStartup.runStartupChecks(this, appStartState)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Throws if the lottie view lookup returned null; posting defers ViewHolder to the view's
        // message queue.
        lottieView!!.post(ViewHolder(this, 0))

        // Before onboarding, the onboarding view event is logged on every launch, while
        // splash_show is logged once, guarded by sendSplashShow; after onboarding, cached data is
        // preloaded and pending pay info is reported instead.
        if (!UserPrefs.get(applicationContext).isOnboardingDone) {
            AnalyticsLogger.logItemViewed("show_" + ScreenNames.onboarding.eventName)
            if (!FastingPrefs.getInstance(applicationContext).sendSplashShow) {
                AnalyticsLogger.logCoreEvent("splash_show")
                FastingPrefs.getInstance(applicationContext).sendSplashShow = true
            }
        } else {
            DataCache.preloadData(this)
            IapTracker.reportPendingPayInfo()
        }

        DataCache.loadStepGoal()
        // Observing with this activity as owner ties the observer to its lifecycle.
        LiveEventBus.get<Any?>("CLOSE_SPLASH_KEY").observe(this, ActionListener(this, 0))
        val appContext = applicationContext
        val permissionUtil = ProtectPermissionUtil.getInstance()
        PermissionCallbacks.getInstance().listener = null
        permissionUtil.tagPrefix = "ez"
        ProtectPermissionUtil.getInstance().logger = ListUtils
        ProtectPermissionUtil.getInstance().localeFlag = true
        // A null language becomes an empty string, which then compares unequal to any saved
        // non-empty language.
        var language = LocaleHelper.getLocale(appContext.applicationContext).language ?: ""
        Log2.info("ProtectPermissionUtil initProtectPermissionConfig language - $language")

        val permissionLan: String? = FastingPrefs.getInstance(appContext).savedCurrentLan
        Log2.info("ProtectPermissionUtil initProtectPermissionConfig lastLan - $permissionLan")

        // The comparison uses the language saved on the previous launch; the current one is saved
        // just below, so the next launch compares against it.
        val sameLanguage = TextUtils.equals(permissionLan, language)
        val forcesReInit = !sameLanguage
        val isProtect = FastingPrefs.getInstance(appContext)
        isProtect.savedCurrentLan = language

        Log2.info("ProtectPermissionUtil initProtectPermissionConfig forcesReInit - $forcesReInit")

        // Example: language "pt" becomes "pt_br"; "DE" becomes "de" after lowercasing.
        val permissionLanguage = if (language == "pt") "pt_br" else language
        ProtectPermissionUtil.getInstance().decoder = ZoeDecoder()
        val protectPermissionUtil = ProtectPermissionUtil.getInstance()
        val permissionContext = appContext.applicationContext
        val lowerLanguage = permissionLanguage.lowercase(Locale.getDefault())
        if (protectPermissionUtil.decoder == null) {
            throw RuntimeException("Please invoke setZoeDecode in advance and config customSecret = \"StoneA\" in DynamicEncryptExt")
        }
        val isNetAvailable = NetworkChecker.isNetAvailable(permissionContext)
        protectPermissionUtil.log("initPermission, isNetAvailable:$isNetAvailable")
        protectPermissionUtil.languageCode = lowerLanguage
        // The labeled run lets each skip case return without leaving onCreate.
        run initPermission@{
            // Skip when the language is unchanged and the config was already loaded today
            if (sameLanguage && protectPermissionUtil.vendorInfo != null && protectPermissionUtil.protectInfo != null) {
                // With no network and the config already loaded under the same language, init is
                // skipped regardless of date.
                if (!isNetAvailable) {
                    protectPermissionUtil.log("Do not repeat init permission")
                    return@initPermission
                }
                val currentTimeMillis = System.currentTimeMillis()
                val lastInitTime = protectPermissionUtil.getLastCheckTime(permissionContext)
                // Dates are formatted in the default time zone: last check at 09:00 and now 18:00
                // on the same day gives equal strings and a skip; last check at 23:59 yesterday
                // gives different strings and a new init thread.
                if (TextUtils.equals(
                        SimpleDateFormat("yyyy-MM-dd").format(Date(currentTimeMillis)),
                        SimpleDateFormat("yyyy-MM-dd").format(Date(lastInitTime))
                    )
                ) {
                    protectPermissionUtil.log("Do not repeat init permission")
                    return@initPermission
                }
            }
            // The permission config is loaded on a plain thread, with forcesReInit true when the
            // language changed.
            Thread(PermissionInitTask(protectPermissionUtil, permissionContext, isNetAvailable, forcesReInit, lowerLanguage)).start()
        }

        try {
            // The lowercased language from findLanguage is stored with apply, so the write is
            // asynchronous; any failure is printed and ignored.
            val localeLanguage = findLanguage(applicationContext).locale.language
            val lowercaseLanguage = localeLanguage.lowercase(Locale.getDefault())
            val editor = applicationContext.getSharedPreferences(StringDecoder.decode("", ""), MODE_PRIVATE).edit()
            editor.putString(StringDecoder.decode("", ""), lowercaseLanguage)
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (savedInstanceState == null) {
            val intent = intent
            // app_start is logged only on a fresh creation and only when the intent does not carry
            // flagRestartSplash = true.
            if (intent != null && !intent.getBooleanExtra("flagRestartSplash", false)) {
                AnalyticsLogger.logEventWithCommonParams("app_start")
            }
        }
        log("splash checkCreateFastingNotificationChannel")
        FastingReminderManager.createNotificationChannels(applicationContext)

        try {
            // On squarish screens the linear layout's top margin is replaced, and only when its
            // params are ConstraintLayout params.
            if (ScreenUtil.isSquarish(this)) {
                val params = linearLayout.layoutParams
                if (params is ConstraintLayout.LayoutParams) {
                    params.topMargin = resources.getDimension(R.dimen.f2000do).toInt()
                }
                linearLayout.layoutParams = params
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val app = FastingApp.getInstance()
        AppsFlyerLib.getInstance().init("", null, app)
        AppsFlyerLib.getInstance().start(app)

        val context = AppContextHolder.get()
        val sharedPreferences = context.getSharedPreferences(StringDecoder.decode("", ""), MODE_PRIVATE)
        try {
            // GaIdListener receives the Firebase app-instance-id task result together with the
            // shared preferences; a failure to request the id is swallowed.
            FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener(GaIdListener(sharedPreferences))
        } catch (e: Exception) {
            // reading the ga id failed; nothing to store
        }
        // MainScope is not tied to this activity, so the IAP id update keeps running after the
        // splash finishes.
        MainScope().launch(Dispatchers.IO) {
            PremiumDatabase.updateIapConstantId(context, sharedPreferences)
        }
        // The listener is registered last, after setContentView, so its first callback sees the
        // laid-out root view.
        constraintLayout.viewTreeObserver.addOnGlobalLayoutListener(ViewHeightListener(rootView, this))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Only these four flags are restored; isAnimEnd, hasGone and isSplashPending start false
        // after recreation.
        activityHasFocus = savedInstanceState.getBoolean("ad_activityHasFocus")
        isPausedOnce = savedInstanceState.getBoolean("ad_isPausedOnce")
        isPagePause = savedInstanceState.getBoolean("ad_isPagePause")
        isAskForPermission = savedInstanceState.getBoolean("ad_isAskForPermission")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("ad_activityHasFocus", activityHasFocus)
        outState.putBoolean("ad_isPausedOnce", isPausedOnce)
        outState.putBoolean("ad_isPagePause", isPagePause)
        outState.putBoolean("ad_isAskForPermission", isAskForPermission)
    }

    override fun onResume() {
        super.onResume()
        // Cleared before the log and the check below, so a resume is no longer treated as paused.
        isPagePause = false
        log(
            "splash onResume "
                + "\nsplash onResume DisplayUtils.isOvSystemOn11Or12() -> " + ScreenUtil.isOvSystemOn11Or12()
                + " \nsplash onResume isFromSavedInstance -> " + isFromSavedInstance
                + " \nsplash onResume isAnimEnd -> $isAnimEnd"
                + " \nsplash onResume isPagePause -> $isPagePause"
                + " \nsplash onResume activityHasFocus -> $activityHasFocus \n")

        // On systems flagged by isOvSystemOn11Or12, onResume never navigates; onWindowFocusChanged
        // posts nextPageTask there instead.
        if (!ScreenUtil.isOvSystemOn11Or12() && !isFromSavedInstance && isAnimEnd && !isPagePause && activityHasFocus) {
            nextPage()
        }
    }

    fun afterRequestPermission() {
        log("splash afterRequestPermission")
        // lifecycleScope cancels the 200 ms wait if the activity is destroyed, so no navigation is
        // attempted after that.
        lifecycleScope.launch {
            delay(200)
            showSplashOrJumpForNotifyReq()
        }
    }

    fun showSplashOrJumpForNotifyReq() {
        log("splash showSplashOrJumpForNotifyReq")
        // All three conditions must hold; otherwise nothing happens here and a later onResume or
        // focus task has to call nextPage.
        if (activityHasFocus && !isPagePause && isAnimEnd) {
            nextPage()
        }
    }

    /** The storage and notification checks are done: go on once the window has focus. */
    fun initViewGo() = showSplashOrJumpForNotifyReq()

    /**
     * Like initViewGo and showSplashOrJump, this only forwards to showSplashOrJumpForNotifyReq.
     */
    fun continueWithoutNotification() = showSplashOrJumpForNotifyReq()

    fun showSplashOrJump() = showSplashOrJumpForNotifyReq()

    /** Back from the notification permission request. */
    fun continueLaunch() = afterRequestPermission()

    override fun onPause() {
        super.onPause()
        // On flagged systems both flags become false on pause; on others both become true.
        isPausedOnce = !ScreenUtil.isOvSystemOn11Or12()
        activityHasFocus = !ScreenUtil.isOvSystemOn11Or12()
        isPagePause = true
    }

    override fun attachBaseContext(newBase: Context) {
        try {
            // If locale wrapping throws, the unwrapped base context is attached so the activity
            // still starts.
            val context = applyLocale(newBase)
            super.attachBaseContext(context)
        } catch (e: Throwable) {
            super.attachBaseContext(newBase)
        }
    }

    /**
     * Posted with a delay in onWindowFocusChanged and removed again when focus is lost.
     */
    val nextPageTask = TaskRunnable(this, 0)

    fun nextPage() {
        log("splash nextPage")
        if (hasGone) {
            log("hasGone -> $hasGone")
            log("isAnimEnd -> $isAnimEnd")
            log("activityHasFocus -> $activityHasFocus")
            log("isPagePause -> $isPagePause")
            log("splash nextPage return")
            return
        }
        hasGone = true

        // Runs before the destination is chosen, so FastingProcessingService.serviceForceStop is
        // set before the next screen starts.
        checkServiceStop()
        if (!UserPrefs.get(applicationContext).isOnboardingDone) {
            val intent = Intent(this@SplashActivity, UserGuideActivity::class.java)
            startActivity(intent)
        } else {
            // The checks run in order and the first that returns true has already started
            // PremiumActivity and finished; returning here avoids a second transition and finish.
            // Example: a non-premium user with isShowGuidePermissionDot set always gets the LAUNCH
            // plan from the first check.
            if (checkShowPremiumPageOnLaunch()) {
                return
            }
            if (checkShowPremiumPageAfterInstallDays()) {
                return
            }
            if (checkShowPremiumPageAfterCountDown()) {
                return
            }
            goMain()
        }
        // Reached for the guide screen and for MainActivity.
        overridePendingTransition(R.anim.f697o, R.anim.f695m)
        finish()
    }

    private fun goMain() {
        // Marked just as on each premium path, so every route after onboarding makes this call.
        PremiumDatabase.get(FastingApp.getInstance().applicationContext).setReEnterAppNewPassed()

        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), 0)
        startActivity(intent)
    }

    private fun checkShowPremiumPageOnLaunch(): Boolean {
        val isPremiumUser = UserPrefs.isPremiumUser(applicationContext)
        if (isPremiumUser) {
            return false
        }
        // The launch page is shown only to non-premium users whose isShowGuidePermissionDot flag
        // is set.
        if (!FastingPrefs.getInstance(FastingApp.getInstance().applicationContext).isShowGuidePermissionDot) {
            return false
        }
        PremiumActivity.start(
            this@SplashActivity,
            PremiumActivity.PremiumPlan.LAUNCH
        )
        PremiumDatabase.get(FastingApp.getInstance().applicationContext).setReEnterAppNewPassed()

        overridePendingTransition(R.anim.f697o, R.anim.f695m)
        finish()
        return true
    }

    private fun checkShowPremiumPageAfterInstallDays(): Boolean {
        val isPremiumUser = UserPrefs.isPremiumUser(applicationContext)
        if (isPremiumUser) {
            return false
        }

        // This stored timestamp is the reference point; 0 or less skips the install-days page.
        val reportTaskTime = FastingPrefs.getInstance(FastingApp.getInstance().applicationContext).googleFitLastSyncTimestamp
        if (reportTaskTime <= 0) {
            return false
        }

        val curTime = System.currentTimeMillis()
        // A timestamp in the future skips the waiting period and goes straight to the tier check.
        if (reportTaskTime <= curTime) {
            val passTime = curTime - reportTaskTime
            // Hours to wait, default 720; the config JSON can override it, and parse errors keep
            // the current value.
            var guideConfig = 720
            try {
                if (TextUtils.isEmpty(ExperimentFlags.commonConfig)) {
                    ExperimentFlags.commonConfig = PreferencesHelper.getString(StringDecoder.decode("", ""), "")
                }
                val commonConfig = ExperimentFlags.commonConfig
                if (!commonConfig.isNullOrEmpty()) {
                    guideConfig = JSONObject(commonConfig).optInt(StringDecoder.decode("", ""), 720)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Example: 720 hours is 720 × 3,600,000 = 2,592,000,000 ms, so a timestamp 10 days old
            // (864,000,000 ms) returns false, while one 31 days old goes on.
            val timeLeft = passTime < guideConfig * 3600000L
            if (timeLeft) {
                return false
            }
        }

        val currentOrder = PremiumDatabase.get(FastingApp.getInstance().applicationContext).getCSLTiersNumber()

        // A null tier number counts as empty; any non-empty value blocks the page.
        if ((currentOrder ?: "").length > 0) {
            return false
        }
        PremiumActivity.start(
            this@SplashActivity,
            PremiumActivity.PremiumPlan.INSTALL_DAYS
        )
        PremiumDatabase.get(FastingApp.getInstance().applicationContext).setReEnterAppNewPassed()

        overridePendingTransition(R.anim.f697o, R.anim.f695m)
        finish()
        return true
    }

    private fun checkShowPremiumPageAfterCountDown(): Boolean {
        val isPremiumUser = UserPrefs.isPremiumUser(applicationContext)
        if (isPremiumUser) {
            return false
        }
        val currentOrder = PremiumDatabase.get(FastingApp.getInstance().applicationContext).getCSLTiersNumber()
        if ((currentOrder ?: "").isNotEmpty()) {
            return false
        }
        val showErrorRetry =
            FastingPrefs.getInstance(FastingApp.getInstance().applicationContext).isShowGuidePermissionDot

        // Reached only when the launch-page flag is false (the first check would otherwise have
        // fired), so this page depends on no valid free-app info and no tier number.
        if (showErrorRetry || TrialGate.isFreeAppInfoValid()) {
            return false
        }
        PremiumActivity.start(
            this@SplashActivity,
            PremiumActivity.PremiumPlan.LAUNCH
        )
        PremiumDatabase.get(FastingApp.getInstance().applicationContext).setReEnterAppNewPassed()

        overridePendingTransition(R.anim.f697o, R.anim.f695m)
        finish()
        return true
    }

    private fun checkServiceStop() {
        val context = applicationContext
        // Only users who finished onboarding have serviceForceStop updated; for others it keeps
        // its previous value.
        if (UserPrefs.get(context).isOnboardingDone) {
            val serviceName = FastingProcessingService::class.java.name
            var serviceRunning = false
            try {
                val activityManager = context.getSystemService(StringDecoder.decode("", "")) as ActivityManager
                // At most 50 running services are scanned; the loop keeps going after a match but
                // the result is the same.
                val iterator = activityManager.getRunningServices(50).iterator()
                serviceRunning = false
                while (iterator.hasNext()) {
                    if (iterator.next().service.className == serviceName) {
                        serviceRunning = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (serviceRunning) {
                FastingProcessingService.serviceForceStop = false
            } else {
                val versionCode = AppUtils.getAppVersionCode(context).toInt()
                val installVersion: Int = FastingPrefs.getInstance(context).recordServiceOnAppVersionInt
                // Example: not running, installed 120, recorded 120 gives true; a recorded 0 or a
                // different version gives false.
                FastingProcessingService.serviceForceStop = versionCode > 0 && installVersion > 0 && versionCode == installVersion
            }
            LogHolder.logger.log(context, "checkServiceStop isServiceRunning = $serviceRunning ,serviceForceStop = ${FastingProcessingService.serviceForceStop}")
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Only flagged systems track the real focus; all others mark focus as true on every
        // change, gained or lost.
        if (ScreenUtil.isOvSystemOn11Or12()) {
            activityHasFocus = hasFocus
            log("onWindowFocusChanged - oppo、vivo、realme、oneplus的11或12系统")
            if (hasFocus) {
                // One manufacturer string gets a 2500 ms delay, all others 1000 ms, before
                // nextPageTask runs.
                if (Build.MANUFACTURER.lowercase(Locale.ROOT) == "vivo") {
                    lottieView?.postDelayed(nextPageTask, 2500L)
                } else {
                    lottieView?.postDelayed(nextPageTask, 1000L)
                }
            } else {
                lottieView?.removeCallbacks(nextPageTask)
            }
        } else {
            activityHasFocus = true
        }
    }

    /**
     * Runs on the first global layout: it stores the root view's height, and below API R it may
     * reset that stored height to 0.
     */
    class ViewHeightListener(private val view: View,
                             private val activity: SplashActivity) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Asks the root view's observer to drop this listener.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this@ViewHeightListener)
            val mRootHeight = view.height
            FastingPrefs.getInstance(activity).rootHeight = mRootHeight

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                var resetRootHeight = true
                // detect exits with resetRootHeight still true; fallback exits to the line that
                // sets it false.
                run detect@{
                    run fallback@{
                        try {
                            val getMethod = Class.forName(StringDecoder.decode("", ""))
                                .getMethod(StringDecoder.decode("", ""), String::class.java)
                            val property = (getMethod.invoke(null, StringDecoder.decode("", "")) as? String)?.trim()
                            // A property equal to the first decoded value keeps the reset; one
                            // equal to the second value skips it; anything else, or a reflection
                            // failure, falls through to the resource lookup.
                            if (property == StringDecoder.decode("", "")) {
                                return@detect
                            }
                            if (property == StringDecoder.decode("", "")) {
                                return@fallback
                            }
                        } catch (ignore: Exception) {
                        }
                        try {
                            val id = Resources.getSystem()
                                .getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                            if (id > 0) {
                                // When the system boolean resource exists, its negation decides
                                // the reset, and the key probe is not reached.
                                resetRootHeight = !Resources.getSystem().getBoolean(id)
                                return@detect
                            }
                        } catch (ignore: Exception) {
                        }
                        val hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)
                        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
                        val hasMenuKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_APP_SWITCH) ||
                            KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_MENU)
                        // Home, back and either app-switch or menu keys together keep the reset;
                        // any missing key leads to resetRootHeight = false.
                        if (hasHomeKey && hasBackKey && hasMenuKey) {
                            return@detect
                        }
                    }
                    resetRootHeight = false
                }
                if (resetRootHeight) {
                    FastingPrefs.getInstance(activity).rootHeight = 0
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back presses are consumed, so the user cannot leave the splash with back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        const val counter = 0

        @JvmStatic
        fun log(str: String) {
            // Every splash log line gets the "splash_log " prefix.
            logMessage("splash_log $str", null)
        }
    }

    object Launcher {
        @JvmStatic
        fun launch(context: Activity, isFromOtherLaunch: Boolean, isClearTop: Boolean) {
            // isClearTop true sets only FLAG_ACTIVITY_CLEAR_TASK; false also adds
            // FLAG_ACTIVITY_NEW_TASK.
            val intent = Intent(context, SplashActivity::class.java).apply {
                if (isClearTop) {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                } else {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                if (!isFromOtherLaunch) {
                    // The boolean extra is added only when the launch does not come from another
                    // launch path.
                    putExtra(StringDecoder.decode("", ""), true)
                }
            }
            context.startActivity(intent)
            // The stack is created on demand under a lock with a second null check. finishAll then
            // runs after startActivity has been called, so the new splash is requested before the
            // old activities are closed.
            var activityStack = ActivityStack.instance
            if (activityStack == null) {
                synchronized(ActivityStack::class.java) {
                    if (ActivityStack.instance == null) {
                        ActivityStack.instance = ActivityStack()
                    }
                }
                activityStack = ActivityStack.instance
            }
            if (activityStack != null) {
                ActivityStack.finishAll()
            }
        }
    }
}
