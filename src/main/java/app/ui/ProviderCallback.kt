/*
 * Packs several unrelated no-argument providers into one Function0, chosen by index; some act and
 * return Unit, while others build or look up a value. Index 0 shows a titled dialog on the main
 * screen, 1 builds a shadowed paint for the progress view, 2 reads a launch flag, 3 opens the
 * fasting page, and 4 finds a text view. Every other index looks up an image view inside target as
 * a View.
 */
package app.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import app.flow.HomeDailyFragment
import app.graphics.PaintUtils
import app.log.logCommon
import app.picker.TitledFragment
import app.text.StringDecoder
import app.ui.MinePanelHolder as MineCardViewHolder
import valtaria.weightloss.fastingtracker.yazio.iap.NewUserDiscountActivity
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressView

class ProviderCallback(val target: Any, val index: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (this.index) {
            0 -> {
                val holder = target as MineCardViewHolder
                // Only a MainActivity host shows the dialog; any other host, or none, makes this a
                // no-op that returns Unit.
                val activity = holder.getHostActivity() as? MainActivity
                if (activity != null) {
                    val title = activity.getString(2131886475)
                    val message = activity.getString(2131886474)
                    val dialog = TitledFragment()
                    val bundle = Bundle()
                    bundle.putString(StringDecoder.decode("", ""), title)
                    bundle.putString(StringDecoder.decode("", ""), message)
                    bundle.putInt(StringDecoder.decode("", ""), 2131887068)
                    bundle.putInt(StringDecoder.decode("", ""), 2131887067)
                    dialog.arguments = bundle
                    // Arguments and listener are in place before showDialog, and
                    // CardDialogCallback index 0 is given the holder.
                    dialog.prepare()
                    val listener = CardDialogCallback(holder, 0)
                    dialog.onListener = listener
                    dialog.showDialog(activity.supportFragmentManager)
                }
                return Unit
            }
            1 -> {
                val paint = PaintUtils.create(true)
                paint.setStyle(Paint.Style.FILL_AND_STROKE)
                paint.setColor(-1)
                // Zero offsets center the shadow under the paint, so it spreads evenly on all
                // sides, with its radius taken from a dimension resource.
                paint.setShadowLayer(
                    (target as FastingProgressView).resources.getDimension(2131165871),
                    0.0F,
                    0.0F,
                    285212672
                )
                return paint
            }
            2 -> {
                return (target as NewUserDiscountActivity).intent
                    .getBooleanExtra(StringDecoder.decode("", ""), false)
            }
            3 -> {
                logCommon(StringDecoder.decode("", ""))
                val fragment = target as HomeDailyFragment
                val context = fragment.context
                // A fragment that is no longer attached has no context, so nothing opens, but the
                // log entry is still written.
                if (context != null) {
                    fragment.fastingPageHelper.open(context)
                }
                return Unit
            }
            4 -> {
                return (target as RalveLorActivity).findViewById<AppCompatTextView>(2131365194)
            }
            else -> {
                // Any index other than 0 to 4 lands here, so target must be a View; findViewById
                // returns null when no such child exists.
                return (target as View).findViewById<ImageView>(2131362512)
            }
        }
    }

    /** The account sheet's Google Drive row (kind 0): the cloud backup of the signed-in user, run by the main screen. */
    fun boolFunction() {
        ((target as MineCardViewHolder).getHostActivity() as? MainActivity)?.startCloudBackup()
    }
}
