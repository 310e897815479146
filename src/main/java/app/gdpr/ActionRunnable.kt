package app.gdpr

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.requestFocusWhenWindowReady
import app.callbacks.StringChecks
import com.appsflyer.internal.AFb1rSDK
import compat.LogWriter
import consent.ConsentManager
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import items.ItemTypeHeader
import language.LanguageResolver
import locales.LocaleListHolder
import locales.LocaleListWrapper

class ActionRunnable(
    val capturedObj: Any,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val activity = capturedObj as Activity
                if (!activity.isDestroyed) {
                    val manager = ConsentManager.getInstance()
                    manager.showConsentForm(activity)
                }
            }
            1 -> {
                AFb1rSDK.b(capturedObj as AFb1rSDK)
            }
            2 -> {
                val sb = MineFragment.reloadKey
                val itemType = ItemTypeHeader().itemType
                val fragment = capturedObj as MineFragment
                val itemPosition = fragment.findItemPosition(itemType)
                StringChecks.checkMessage(
                    itemPosition,
                    "jump fasting history item position = ",
                    "msg",
                    "LogPrinter",
                    "tag"
                )
                val binding = fragment.binding
                val recyclerView: RecyclerView? = binding?.recyclerView
                val layoutManager = recyclerView?.layoutManager as LinearLayoutManager

                layoutManager.apply {
                    x = itemPosition
                    y = 0
                    val saveState = z
                    saveState?.a = -1
                    v0()
                }
            }
            3 -> {
                val activity = capturedObj as CreateSportActivity
                val editText = activity.focusedEditText
                if (editText != null) {
                    requestFocusWhenWindowReady(editText)
                }
            }
            else -> {
                // Copies the app language to the system locale service once, then marks the holder service enabled.
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    val context = capturedObj as Context
                    val componentName = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    val pm = context.packageManager
                    val componentState = pm.getComponentEnabledSetting(componentName)
                    if (componentState != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        val appLocales: LocaleListHolder
                        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                            // Locale service of the first delegate that still has a context.
                            var manager: Any? = null
                            for (ref in LogWriter.activeDelegates) {
                                val delegate = ref.get() ?: continue
                                val delegateContext = delegate.findContext() ?: continue
                                manager = delegateContext.getSystemService("locale")
                                break
                            }
                            if (manager != null) {
                                appLocales = LocaleListHolder(LocaleListWrapper(LogWriter.LocaleApi.readLocales(manager)))
                            } else {
                                appLocales = LocaleListHolder.EMPTY
                            }
                        } else {
                            appLocales = LogWriter.cachedLocales ?: LocaleListHolder.EMPTY
                        }
                        val localeList = appLocales.wrapper.list
                        val emptyList = localeList.isEmpty()
                        if (emptyList) {
                            val currentLanguage = LanguageResolver.currentLanguage(context)
                            val systemService = context.getSystemService("locale")
                            if (systemService != null) {
                                val locales = LogWriter.LanguageTags.parse(currentLanguage)
                                LogWriter.LocaleApi.writeLocales(systemService, locales)
                            }
                        }
                        val pm2 = context.packageManager
                        pm2.setComponentEnabledSetting(
                            componentName, 
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                LogWriter.localeApplied = true
            }
        }
    }
}
