/*
 * Builds a feedback email on the UI thread and sends it as an ACTION_SEND_MULTIPLE intent with the
 * given attachments. The body holds the prefix and the optional-message label, then one
 * parenthesized line of device details. The launch first targets Gmail or the stock email app if
 * either is installed. If that launch throws, it retries with an untargeted copy and shows a toast
 * if no activity can take it. onComplete runs once these attempts end, whether or not one
 * succeeded.
 */
package feedback

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import app.feedback.FeedbackListener
import feedback.FeedbackUtils as FeedbackFiles
import java.util.TimeZone

/**
 * UI-thread: Compose email body and launch email client.
 */
internal class EmailIntentLauncher(
    val feedback: FeedbackListener,
    val activity: Activity,
    val subjectArg: String,
    val bodyPrefix: String,
    val userExtra: String,
    val recipientEmail: String,
    val attachments: ArrayList<Uri>,
    val onComplete: () -> Unit,
) : Runnable {
  override fun run() {
    // The details line reads like "(App …, Model Pixel, OS v14, Screen 1080x2400, en _ US,
    // GMT+01:00, G1)". The user extra is inserted before the installer flag when it is present.
    val sb = StringBuilder(bodyPrefix)
    sb.append("\n\n")
    sb.append(activity.getString(R.string.fb_optional_msg))

    // App version
    sb.append("(App " + FeedbackFiles.getAppVersionInfo(activity))

    // Device model
    sb.append(", Model " + Build.MODEL)

    // Android version
    sb.append(", OS v" + Build.VERSION.RELEASE)

    // Screen size
    val metrics = activity.resources.displayMetrics
    sb.append(", Screen " + metrics.widthPixels + "x" + metrics.heightPixels)

    // Locale
    val locale = activity.resources.configuration.locale
    // Language and country are joined by " _ ", so an empty country gives "en _ ".
    sb.append(", " + locale.language + " _ " + locale.country)

    // Timezone
    val timezone = TimeZone.getDefault()
    // The short, non-daylight name of the default zone is used.
    sb.append(", " + timezone.getDisplayName(false, TimeZone.SHORT))

    // User info
    if (!TextUtils.isEmpty(userExtra)) {
      sb.append(", " + userExtra)
    }
    // This separator is always added, whether or not the user extra was added, so the installer
    // flag always closes the list.
    sb.append(", ")

    // Whether the app was installed from Google Play
    val allowList = ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
    // The flag stays "0" when the installer is null, not on the allow list, or the lookup throws.
    var gInstaller = "0"

    try {
      val installer = activity.packageManager.getInstallerPackageName(activity.packageName)
      if (installer != null && allowList.contains(installer)) {
        gInstaller = "1"
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    sb.append("G" + gInstaller)
    sb.append(")")

    // subjectArg is formatted into the general-feedback string resource.
    val subject = activity.getString(R.string.fb_feedback_general, subjectArg)
    try {
      val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
      emailIntent.type = "application/octet-stream"
      emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(recipientEmail))
      emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
      emailIntent.putExtra(Intent.EXTRA_TEXT, sb.toString())
      emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments)
      // Prefer Gmail, then the stock email app
      var isInstalled = try {
        // If the package lookup fails, the app counts as not installed, and the next choice is
        // tried.
        activity.packageManager.getLaunchIntentForPackage("com.google.android.gm") != null
      } catch (e: Throwable) {
        e.printStackTrace()
        false
      }
      // If neither app is found, the intent has no package, and the system picks the handler.
      if (isInstalled) {
        emailIntent.setPackage("com.google.android.gm")
      } else {
        var isInstalled = try {
          activity.packageManager.getLaunchIntentForPackage("com.android.email") != null
        } catch (e: Throwable) {
          e.printStackTrace()
          false
        }
        if (isInstalled) {
          emailIntent.setPackage("com.android.email")
        }
      }
      // The result comes back to the activity with request code 171.
      activity.startActivityForResult(emailIntent, 171)
    } catch (e: Exception) {
      e.printStackTrace()
      // This fallback copy never calls setPackage, so any app that can handle it may receive it.
      try {
        val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        emailIntent.type = "application/octet-stream"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(recipientEmail))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, sb.toString())
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments)
        activity.startActivityForResult(emailIntent, 171)
      } catch (e: Exception) {
        // Only a missing handler shows the toast. Other failures are only logged.
        if (e is ActivityNotFoundException) {
          Toast.makeText(activity, activity.getString(R.string.fb_no_email_app_found), Toast.LENGTH_SHORT).show()
        }
        e.printStackTrace()
      } catch (e: Error) {
        e.printStackTrace()
      }
    } catch (e: Error) {
      e.printStackTrace()
    }
    // This runs after both launch attempts, including when both failed.
    onComplete()
  }
}
