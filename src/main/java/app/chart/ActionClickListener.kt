package app.chart

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import app.fasting.location.PermissionPromptFragment
import app.guide.OtherAppFragment
import app.http.AppLogger
import app.log.logCommon
import app.picker.ValueFragment
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.water.DrinkingWidgetActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import ui.dialog.ImageDeleteDialog

class ActionClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as ItemBinderAdapter).onTap?.invoke()
            1 -> {
                AppLogger.checkArgs("", "daKtzJWW", "msg", "LogPrinter", "tag")
                logCommon(StringDecoder.decode("", ""))
                with(target as PermissionPromptFragment) { finishWithResult(result = false) }
            }
            2 -> with(target as ImageDeleteDialog) {
                val index = imageRemoveListener.index
                val activity = imageRemoveListener.activity
                try {
                    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    val intent = Intent("android.intent.action.PICK", uri)
                    val list = activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    // Fall back to the document picker when no gallery app handles PICK
                    val pickIntent: Intent
                    if (list.isNotEmpty()) {
                        pickIntent = Intent("android.intent.action.PICK", uri)
                    } else {
                        pickIntent = Intent("android.intent.action.OPEN_DOCUMENT")
                        pickIntent.addCategory("android.intent.category.OPENABLE")
                    }
                    pickIntent.type = "image/* video/*"
                    activity.startActivityForResult(pickIntent, if (activity.selectPhotoIndex(index)) 1004 else 1002)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismiss()
            }
            3 -> with(target as ValueFragment) {
                onSecondAction?.invoke()
                releaseHandler()
            }
            4 -> (target as OtherAppFragment).selectPosition(7)
            else -> {
                val activity = target as WaterSettingActivity
                activity.startActivity(Intent(activity, DrinkingWidgetActivity::class.java))
            }
        }
    }
}
