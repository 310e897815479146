/*
 * Runs one click action chosen by the integer kind fixed at construction, casting the captured
 * target to the type that kind expects. The longest branch sends insight feedback: it builds an
 * analytics key and a mail body from the checked reasons and the typed text, hands them to an
 * email app, then closes the activity. Other branches hide a keyboard, start coroutines, pass the
 * clicked view to a fragment or finish an activity. Each cast is unchecked, so a target of the
 * wrong type for its kind throws ClassCastException when the view is clicked.
 */
package app.ui.click

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
// only the unreachable kind 2 below uses these
// import app.callbacks2.OptionClickListener2
import app.guide.BadEatHabitsFragment
import app.guide.DietNotHaveFragment
import app.health.readHeightData
import app.insight.Analytics
import app.feedback.DeviceInfo
import app.insight.InsightPrefs
import app.picker.WeightInputDialog
// import app.picker.WeightRecordFragment
import app.prefs.WeightDeleteUserWeightJob
import app.prefs.WeightRepository
import app.util2.DateUtils
import app.water.WaterSettingCoroutine
import com.google.android.insight.ui.feedack.InsightFeedbackDialogActivity
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Click listener that runs the action selected by [kind] on the captured [target].
 */
class ClickHandler(
    val target: Any,
    val kind: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        // Any kind not listed, 2 included, falls to the else branch, which casts target to
        // WaterSettingActivity.
        when (kind) {
            0 -> {
                val its = target as InsightFeedbackDialogActivity
                // Feedback is sent only if at least one reason is checked or the trimmed input has
                // text; otherwise the click returns without doing anything and the activity stays
                // open.
                if (!its.optionOneChecked && !its.optionTwoChecked && !its.optionThreeChecked && !its.optionFourChecked && !its.optionFiveChecked) {
                    if (TextUtils.isEmpty(its.feedbackInput.text.toString().trim { it <= ' ' })) {
                        return
                    }
                }
                val reasonEvent = StringBuilder()
                // article must be non-null here, or the !! throws; the event key becomes "id_"
                // plus the article id plus one suffix per checked option, e.g. id 42 with options
                // 1 and 3 gives "id_42_1_3".
                reasonEvent.append("id_").append(its.article!!.id)
                if (its.optionOneChecked) {
                    reasonEvent.append("_1")
                }
                if (its.optionTwoChecked) {
                    reasonEvent.append("_2")
                }
                if (its.optionThreeChecked) {
                    reasonEvent.append("_3")
                }
                if (its.optionFourChecked) {
                    reasonEvent.append("_4")
                }
                if (its.optionFiveChecked) {
                    reasonEvent.append("_5")
                }
                Analytics.logEvent(its, "insight_bad_click_reason_send", reasonEvent.toString())
                val inputMethodManager =
                    its.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before the mail app opens, so it does not stay over the
                // screen while the intent launches.
                inputMethodManager.hideSoftInputFromWindow(its.feedbackInput.windowToken, 0)
                var sb = StringBuilder()
                // Typed text comes first, followed by three blank-line breaks, then the "#insight"
                // marker and the localized text of each checked reason on its own line.
                if (!TextUtils.isEmpty(its.feedbackInput.text.toString().trim { it <= ' ' })) {
                    sb.append(its.feedbackInput.text.toString().trim { it <= ' ' })
                    sb.append("\n\n\n")
                }
                sb.append("#insight").append("\n")
                var tagBuilder = StringBuilder()
                // Only option five adds no trailing comma, so options 1 and 3 give "#feedback
                // insight_42:1,3," while options 1 and 5 give "#feedback insight_42:1,5".
                tagBuilder.append("#feedback insight_").append(its.article!!.id).append(":")
                if (its.optionOneChecked) {
                    tagBuilder.append("1,")
                    sb.append(its.getString(R.string.insight_bad_reason1)).append("\n")
                }
                if (its.optionTwoChecked) {
                    tagBuilder.append("2,")
                    sb.append(its.getString(R.string.insight_bad_reason2)).append("\n")
                }
                if (its.optionThreeChecked) {
                    tagBuilder.append("3,")
                    sb.append(its.getString(R.string.insight_bad_reason3)).append("\n")
                }
                if (its.optionFourChecked) {
                    tagBuilder.append("4,")
                    sb.append(its.getString(R.string.insight_bad_reason4)).append("\n")
                }
                if (its.optionFiveChecked) {
                    tagBuilder.append("5")
                    sb.append(its.getString(R.string.insight_bad_reason5)).append("\n")
                }
                val body = sb.toString()
                val tags = tagBuilder.toString()
                // The builder is replaced and refilled with the body, so device details, the
                // launcher line and the tags are added after the reasons.
                sb = StringBuilder()
                sb.append(body)
                sb.append(DeviceInfo.getDeviceInfo(its))
                try { 
                    // The launcher line comes from the activity that resolves the home intent; if
                    // nothing resolves, the !! throws, the exception is printed and the line is
                    // left out.
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    sb.append(
                        "\n" + "Launcher: " + its.getPackageManager().resolveActivity(
                            intent, PackageManager.MATCH_DEFAULT_ONLY
                        )!!.activityInfo.packageName + "\n"
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // tags always starts with the "#feedback insight_" prefix, so this check passes
                // and the tag line always ends the mail text.
                if (!TextUtils.isEmpty(tags)) {
                    sb.append(tags)
                }
                var subject: String? = null
                // isEmpty(null) returns true, so the subject is always the insight error title
                // string.
                if (TextUtils.isEmpty(null)) {
                    subject = its.getString(R.string.insight_work_err_title)
                }
                var packageInfo: PackageInfo? = null
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    val insightPreferences = InsightPrefs.getInstance()
                    // An empty cached address is filled from the "email_feedback" preference and
                    // stored back on the shared InsightPrefs instance, so later sends reuse it.
                    if (TextUtils.isEmpty(insightPreferences.feedbackText)) {
                        insightPreferences.feedbackText =
                            InsightPrefs.getPreferences(its).getString("email_feedback", "")
                    }
                    intent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf<String?>(insightPreferences.feedbackText)
                    )
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    intent.putExtra(Intent.EXTRA_TEXT, sb.toString())
                    try {
                        // The lookup throws when the package is absent; that Throwable is
                        // swallowed and packageInfo stays null, so the intent is not tied to a
                        // package.
                        packageInfo = its.getPackageManager()
                            .getPackageInfo("com.google.android.gm",
                                PackageManager.MATCH_UNINSTALLED_PACKAGES)
                    } catch (th: Throwable) {
                    }
                    if (packageInfo != null) {
                        intent.setPackage("com.google.android.gm")
                    }
                    // If this launch fails, for example because the pinned package cannot take the
                    // intent, control moves to the catch block below.
                    its.startActivity(intent)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                    try {
                        // The retry rebuilds the same intent without a package, so any app that
                        // handles text/plain ACTION_SEND can take it.
                        val intent2 = Intent(Intent.ACTION_SEND)
                        intent2.type = "text/plain"
                        val insightPreferences2 = InsightPrefs.getInstance()
                        if (TextUtils.isEmpty(insightPreferences2.feedbackText)) {
                            insightPreferences2.feedbackText =
                                InsightPrefs.getPreferences(its).getString("email_feedback", "")
                        }
                        intent2.putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf<String?>(insightPreferences2.feedbackText)
                        )
                        intent2.putExtra(Intent.EXTRA_SUBJECT, subject)
                        intent2.putExtra(Intent.EXTRA_TEXT, sb.toString())
                        its.startActivity(intent2)
                    } catch (e3: Exception) {
                        e3.printStackTrace()
                        // Shown only when both launches fail; the application context is used
                        // because the activity is finished right after.
                        Toast.makeText(
                            its.applicationContext,
                            its.getString(R.string.insight_work_no_email),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Runs on every path past the early return, whether the mail app opened or the
                // toast was shown.
                its.finish()
            }
            1 -> {
                val the = target as WeightInputDialog
                // valueInput is read once so the same field is passed to hideKeyboard before
                // releaseHandler runs.
                val editText = the!!.valueInput
                the.hideKeyboard(editText)
                the.releaseHandler()
            }
            // unreachable merged case (no caller constructs kind 2; needs app.picker.WeightRecordFragment with timestamp/unit, app.callbacks2.OptionClickListener2)
            // 2 -> {
                // val fragment = target as WeightRecordFragment
                // val activity = fragment.activity
                // if (activity != null) {
                    // WeightRepository.getInstance(activity).deleteUserWeight(
                        // DateUtils.toDateCode(
                            // DateUtils.createCalendar(fragment.timestamp, true)
                        // ),
                        // fragment.unit,
                        // WeightDeleteUserWeightJob(
                            // OptionClickListener2(fragment, 2), null
                        // )
                    // )
                // }
            // }
            3 -> {
                val activity = target as HealthConnectDemoActivity
                // lifecycleScope ties the height read to the activity, so destroying it cancels
                // the coroutine.
                activity.lifecycleScope.launch {
                        readHeightData(activity, activity)
                    }
            }
            // view must be non-null for kinds 4 and 5; a null view makes the !! throw.
            4 -> (target as BadEatHabitsFragment).selectPositionAndScroll(
                view!!, 2)
            5 -> (target as DietNotHaveFragment).toggleSelection(view!!, 7)
            // Closes the settings activity directly, with no result set.
            6 -> (target as RalveLorSettingActivity)!!.finish()
            else -> GlobalScope.launch(Dispatchers.IO, block = WaterSettingCoroutine(target as WaterSettingActivity, null) as suspend CoroutineScope.() -> Unit)
        }

    }

}
