package app.fasting.viewmodel3

import android.content.Context
import android.text.TextUtils
import app.prefs.AppSettings
import app.storage.PreferencesHelper
import app.text.StringDecoder
import app.util2.ExperimentFlags
import app.util2.LocaleUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/*
 * The flags OnboardingViewModel2 builds its page list by, under the names it calls them. The first commit holds no body
 * for any of them; each reads the store the way the other experiment checks of ExperimentFlags do (the group cached
 * once, else read from PreferencesHelper under its hidden key, compared with the hidden group name).
 */

// the cached test groups of the onboarding experiments (as ExperimentFlags keeps its groups)
object OnboardingTestGroups {
    @JvmField
    var introGroup: String = ""
    @JvmField
    var surveyGroup: String = ""
    @JvmField
    var summaryGroup: String = ""
    @JvmField
    var tipsGroup: String = ""
    @JvmField
    var f2Group: String = ""
    @JvmField
    var shortOnboardingGroup: String = ""

    @JvmStatic
    fun readGroup(cached: String): String =
        if (!TextUtils.isEmpty(cached)) cached
        else PreferencesHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
}

fun ExperimentFlags.isIntroTestEnabled(): Boolean {
    OnboardingTestGroups.introGroup = OnboardingTestGroups.readGroup(OnboardingTestGroups.introGroup)
    return TextUtils.equals(OnboardingTestGroups.introGroup, StringDecoder.decode("", ""))
}

fun ExperimentFlags.isSurveyTestEnabled(): Boolean {
    OnboardingTestGroups.surveyGroup = OnboardingTestGroups.readGroup(OnboardingTestGroups.surveyGroup)
    return TextUtils.equals(OnboardingTestGroups.surveyGroup, StringDecoder.decode("", ""))
}

fun ExperimentFlags.isSummaryTestEnabled(): Boolean {
    OnboardingTestGroups.summaryGroup = OnboardingTestGroups.readGroup(OnboardingTestGroups.summaryGroup)
    return TextUtils.equals(OnboardingTestGroups.summaryGroup, StringDecoder.decode("", ""))
}

fun ExperimentFlags.isTipsTestEnabled(): Boolean {
    OnboardingTestGroups.tipsGroup = OnboardingTestGroups.readGroup(OnboardingTestGroups.tipsGroup)
    return TextUtils.equals(OnboardingTestGroups.tipsGroup, StringDecoder.decode("", ""))
}

fun ExperimentFlags.isF2TestEnabled(): Boolean {
    OnboardingTestGroups.f2Group = OnboardingTestGroups.readGroup(OnboardingTestGroups.f2Group)
    return TextUtils.equals(OnboardingTestGroups.f2Group, StringDecoder.decode("", ""))
}

// JUDGEMENT: the short onboarding is read as one more experiment group (no store for it in the sources)
fun AppSettings.useShortOnboarding(): Boolean {
    OnboardingTestGroups.shortOnboardingGroup = OnboardingTestGroups.readGroup(OnboardingTestGroups.shortOnboardingGroup)
    return TextUtils.equals(OnboardingTestGroups.shortOnboardingGroup, StringDecoder.decode("", ""))
}

// the alternate page list is one more language group of LocaleUtils (which language is hidden)
fun LocaleUtils.useAlternateFlow(context: Context): Boolean =
    LocaleUtils.LocaleHelper.matchesLanguage(context, StringDecoder.decode("", ""))

// the share of users (0..100) the remote flow is rolled out to, as the store holds it; 0 when it holds none
fun AppSettings.getPercent(remote: Boolean): Int =
    PreferencesHelper.getString(StringDecoder.decode("", ""), "").toIntOrNull() ?: 0

// fetches and activates the remote config (force: fetch now, as PresetDbUtil.fetchRemoteConfig does), then calls back
fun AppSettings.requestConfig(force: Boolean, callback: RemoteConfigCallback) {
    val config = FirebaseRemoteConfig.getInstance()
    val task = if (force) config.fetch(0).onSuccessTask { config.activate() } else config.fetchAndActivate()
    task.addOnCompleteListener(callback)
}
