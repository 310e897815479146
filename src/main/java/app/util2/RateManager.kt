/*
 * Holds process-wide rating-guide flags and drives the in-app rating dialog and the Play Store
 * fallback. RateHelper.showRateDialog builds a RatingState from the locale, the manifest RTL flag
 * and the theme, wires a star group and listeners into a RatingDialogFactory, logs analytics, and
 * hides the main screen's diary tab. checkCanShowRateGuide runs a series of preference and
 * activity checks, then polls the shown and dismissed flags every 300 ms. Once either flag is set,
 * or after openPlayStore starts the store, scheduleDelayedCheck makes the diary tab visible again
 * 200 ms later. The flags are written through setRateGuideCreated and setRateGuideShow and read
 * through RateHelper's proxy properties, which use the same fields, so both views always agree.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import app.analytics3.AnalyticsEvents
import app.databinding.MainActivityBinding
import app.bundle.BundleFactory as EventNames
import app.freedata.FreeDataReader
import app.prefs.AppSettings
import app.fasting.prefs.FastingPrefs
import app.ratedialog.RatingState
import app.ratedialog.RateDialogCancelListener
import app.ratedialog.RateDialogClickListener
import app.ratedialog.RateDialogDismissListener
import app.ratedialog.RateDialogPolicy
import app.ratedialog.RatingDialogFactory
import app.ratedialog.StarGroup
import app.shared.SharedInstance
import app.text.StringDecoder
import app.model.ThemeType
import app.fasting.prefs.FastingPrefs.Companion as UserData
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import java.util.Locale
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object RateManager {

    /**
     * Reset to 0 at the start of each showRateDialog call.
     */
    @JvmField
    var showCount = 0
    /**
     * Set through setRateGuideCreated or RateHelper.hasShownRateGuide. This flag or
     * hasDismissedRateGuide being true ends the polling in checkCanShowRateGuide.
     */
    @JvmField
    var hasShownRateGuide = false
    /**
     * Stored inverted: setRateGuideShow(false) makes it true, and setRateGuideShow(true) makes it
     * false.
     */
    @JvmField
    var hasDismissedRateGuide = false

    /** Stars given in the last rating dialog (0: closed without rating). */
    @JvmField
    var sStarCount = 0

    fun showRateDialog(context: Context, themeType: ThemeType) = RateHelper.showRateDialog(context, themeType)

    fun setRateGuideCreated(created: Boolean) { hasShownRateGuide = created }

    /**
     * Passing false records a dismissal; passing true clears an earlier one.
     */
    fun setRateGuideShow(show: Boolean) { hasDismissedRateGuide = !show }

    /**
     * Holds the dialog, Play Store and polling logic. Its flag properties read and write
     * RateManager's fields directly.
     */
    object RateHelper {

        /** Host of the rating dialog: its context, and where the dialog reports what the user did. */
        interface RatingCallback {
            val context: Context

            fun logEvent(action: String, label: String)
        }

        // the review-flow flags, as the review listeners read them from here
        var hasShownRateGuide: Boolean
            get() = RateManager.hasShownRateGuide
            set(value) {
                // Writes straight through to RateManager's field, so no separate copy of the flag
                // exists.
                RateManager.hasShownRateGuide = value
            }
        val hasDismissedRateGuide: Boolean
            get() = RateManager.hasDismissedRateGuide

        /**
         * Restores the diary tab on the main thread after 200 ms. GlobalScope ties the coroutine
         * to no lifecycle, so it can outlive the activity; the isExiting check, not cancellation,
         * keeps it from touching a closing MainActivity. For any other context it does nothing
         * after the delay.
         */
        @OptIn(DelicateCoroutinesApi::class)
        fun scheduleDelayedCheck(context: Context) {
            GlobalScope.launch(Dispatchers.Main) {
                delay(200L)

                if (context is MainActivity && !context.isExiting) {
                    (context.binding as MainActivityBinding?)?.tabDiary?.visibility = View.VISIBLE
                }
            }
        }

        /**
         * 检查是否可以显示评分引导，满足条件时在 activity 的生命周期内启动检查。
         */
        fun checkCanShowRateGuide(activity: AppCompatActivity, maxCount: Long) {
            // A non-positive maxCount would mean zero polling rounds, so return before reading any
            // preferences.
            if (maxCount <= 0L) return
            // 检查评分引导开关
            if (!AppSettings.getInstance(FastingApp.instance.applicationContext).isRateGuideEnabled()) return
            // 检查现有弹窗标志
            if (FastingPrefs.getInstance(activity).isRateGuideBlocked) return
            // Returns once this counter reaches 2 or more.
            if (FastingPrefs.getInstance(activity).guideCountedCalBeforePosition >= 2) return
            // Avoids launching into the scope of an activity that is going away.
            if (activity.isFinishing || activity.isDestroyed) return

            // A positive last-sync timestamp is taken to mean the recommend dialog was already
            // shown.
            val hasShowRecommendDialog = FastingPrefs.getInstance(activity).getGoogleFitLastSyncTimestamp2() > 0L

            val appContext = FastingApp.instance.applicationContext
            // A null result counts the same as no free data.
            val hasFreeData =
                (FreeDataReader.getFreeData("", "", appContext, UserData, appContext) ?: "").isNotEmpty()
            // Skips only when that dialog was shown and no free data exists. With free data
            // present, the check goes ahead anyway.
            if (hasShowRecommendDialog && !hasFreeData) {
                return
            }

            // Polls up to maxCount times, 300 ms apart. With maxCount 10, the checks fall at 0,
            // 300, … 2700 ms and the loop ends at about 3000 ms. The coroutine runs in the
            // activity's lifecycleScope, so it stops when the activity is destroyed.
            activity.lifecycleScope.launch {
                for (i in 0 until maxCount) {
                    if (!isActive) return@launch
                    // The first time either flag is set, this restores the diary tab and stops. If
                    // neither flag is ever set, the loop simply runs out and the tab is not
                    // restored here.
                    if (hasShownRateGuide || hasDismissedRateGuide) {
                        scheduleDelayedCheck(activity)
                        return@launch
                    }
                    delay(300)
                }
            }
        }

        /**
         * 打开Play Store评分页面
         */
        fun openPlayStore(context: Context) {
            // Built from the running package name, so it points to this app's own store listing.
            val playStoreUrl = "https://play.google.com/store/apps/details?id=" + context.packageName
            try {
                // The first attempt targets the Play Store app by package. If startActivity
                // throws, for example when no activity matches, the second attempt drops the
                // package restriction.
                val intent = Intent(StringDecoder.decode("", ""), Uri.parse(playStoreUrl)).apply {
                    if (!TextUtils.isEmpty("com.android.vending")) {
                        setPackage("com.android.vending")
                    }
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    val intent = Intent(StringDecoder.decode("", ""), Uri.parse(playStoreUrl)).apply {
                        // NEW_TASK lets startActivity succeed from a non-Activity context. A
                        // second failure is only printed.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }

            // Runs whether or not either launch succeeded.
            scheduleDelayedCheck(context)
        }

        /**
         * 显示评分对话框
         */
        fun showRateDialog(context: Context, themeType: ThemeType) {
            showCount = 0

            // Creates SharedInstance on first use. checkNotNull throws IllegalStateException if it
            // is still null afterwards.
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            checkNotNull(SharedInstance.instance)
            val className = StringDecoder.decode("", "")

            val isDark = themeType == ThemeType.DARK
            // Every field gets a default first and is then reassigned below, so the dialog
            // receives the values set in the numbered steps.
            val options = RatingState().apply {
                isRtlLanguage = false
                supportsRtl = false
                isDarkTheme = false
                message = ""
                marketUrl = ""
                isSetOutsideCancel = false
                startEvent = true

                // 1. 检测 RTL 语言
                isRtlLanguage = try {
                    // Compares the configuration locale's language code. Java's Locale reports
                    // Hebrew as "iw", hence that code in the list. Any failure while reading it
                    // counts as not RTL.
                    val lang = context.resources.configuration.locale.language.lowercase(Locale.getDefault())
                    lang == "ar" || lang == "iw" || lang == "fa" || lang == "ur"
                } catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }

                // 2. 检测应用是否支持 RTL
                supportsRtl = (context.applicationInfo.flags and ApplicationInfo.FLAG_SUPPORTS_RTL) ==
                        ApplicationInfo.FLAG_SUPPORTS_RTL

                // 3. 深色主题
                isDarkTheme = isDark

                // 4. 其他属性
                marketUrl = "https://play.google.com/store/apps/details?id=" + context.packageName
                message = context.resources.getString(2131887048)
                message = context.getString(R.string.str_rate_dialog_msg_one)
                // Lets a touch outside the dialog cancel it; applied through
                // setCanceledOnTouchOutside below.
                isSetOutsideCancel = true
            }

            val appContext = FastingApp.instance.applicationContext
            val itemId = EventNames.build("", "", appContext, "", "")
            val eventContext = FastingApp.instance.applicationContext
            // Logged before the policy check, so this event fires even when the dialog is skipped.
            AnalyticsEvents.logItemWithSuffix(
                eventContext,
                EventNames.build("", "", eventContext, "", ""),
                itemId
            )

            // One callback object, carrying the caller's context, is shared by createDialog and
            // all three listeners.
            val logger = object : RatingCallback {
                override val context = context

                override fun logEvent(action: String, label: String) {
                }
            }

            val builder = RatingDialogFactory()
            builder.ratingLevel = 0

            try {
                // When the policy says skip, no dialog is built, yet the steps after the try block
                // still run: startEvent is cleared, the currentTab 4 event may be logged, and the
                // diary tab is hidden.
                if (!RateDialogPolicy.shouldSkip(context)) {
                    logger.logEvent("Show", "")

                    val stars = ArrayList<View>()
                    val starGroup = StarGroup()
                    // StarGroup starts with selectedIndex -1 and untouched, and becomes the
                    // builder's stateTracker.
                    starGroup.listener = StarGroup.StarClickListener(starGroup)
                    starGroup.selectedIndex = -1
                    starGroup.touched = false
                    starGroup.stars = stars
                    builder.stateTracker = starGroup

                    // 创建对话框
                    builder.dialog = builder.createDialog(context, options, starGroup, logger)
                    // createDialog must run before this line and the listener steps, since they
                    // all act on builder.dialog and builder.submitButton. The star views are also
                    // read from builder only after it returns.
                    builder.dialog.setCanceledOnTouchOutside(options.isSetOutsideCancel)

                    // 配置评分星星顺序
                    if (options.isRtlLanguage && !options.supportsRtl) {
                        stars.add(builder.starFive)
                        stars.add(builder.starFour)
                        stars.add(builder.starThree)
                        stars.add(builder.starTwo)
                        stars.add(builder.starOne)
                    } else {
                        stars.add(builder.starOne)
                        stars.add(builder.starTwo)
                        stars.add(builder.starThree)
                        stars.add(builder.starFour)
                        stars.add(builder.starFive)
                    }

                    // 设置取消监听
                    builder.dialog.setOnCancelListener(RateDialogCancelListener(logger))

                    // 设置点击监听
                    builder.submitButton.setOnClickListener(
                        RateDialogClickListener(builder, options, context, logger)
                    )

                    // 设置关闭监听
                    builder.dialog.setOnDismissListener(RateDialogDismissListener(logger))
                }
            } catch (e: Exception) {
                // Any failure while building the dialog is printed and swallowed; the caller never
                // sees it.
                e.printStackTrace()
            }

            // startEvent stays true only while the dialog is being set up.
            options.startEvent = false

            if (context is MainActivity) {
                // Logs only when the activity is not exiting and currentTab is 4.
                if (!context.isExiting && context.getMainViewModel().currentTab == 4) {
                    val showContext = FastingApp.instance.applicationContext
                    AnalyticsEvents.logItemWithSuffix(
                        showContext,
                        EventNames.build("", "", showContext, "", ""),
                        "rating_show"
                    )
                }
            }

            // Hides the diary tab; scheduleDelayedCheck later makes it visible again.
            if (context is MainActivity) {
                // 隐藏日记标签
                (context.binding as MainActivityBinding?)?.tabDiary?.visibility = View.GONE
            }
        }
    }
}
