package app.detail.tasks

import android.app.ProgressDialog
import android.print.PrintManager
import android.view.View
import app.articles.InsightNavigator
import app.insight.model.InsightCard as Card
import app.navigator.NavigatorHolder
import android.app.Dialog
import app.flow.HomeDailyFragment
import app.guide.GainWeightReasonFragment
import app.guide.HasFastingFragment
import app.insight.Analytics
import app.insight.InsightPrefs
import app.picker.ChoiceDialogFragment
import app.text.StringDecoder
import app.tracking.TrackingSource
import com.google.android.insight.ui.detail.ArticleAdapter
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment

class MultiActionClickListener(
    val target: Any,
    val decision: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (decision) {
            /* unreachable merged case (ArticleAdapter builds kind 0 only for its like button's mode 1, which it never
               picks; needs the reader's print attributes, fit-to-page flag and locked-article action, which exist nowhere)
            KICK_STAGE -> {
                val adapter = target as ArticleAdapter
                val activity = adapter.activity
                val provider = activity.navigator
                if (activity.article.type != 1) {
                    activity.allowResume = false
                    val holder = activity.pageAdapter.pageHolders.get(activity.currentPosition)
                    if (holder != null) {
                        val pageNumber = holder.pageNumber
                        val size = activity.article.cards.size
                        val pos = if (pageNumber < size) {
                            (activity.article.cards.get(pageNumber) as Card).index + 1
                        } else {
                            "finish"
                        }
                        val ex = "id_" + activity.article.id + "_" + pos
                        Analytics.logEvent(activity, "insight_share_click", ex)
                    }
                    val navigator = NavigatorHolder.get().navigator as InsightNavigator?
                    val d = activity.article.cards.iterator()
                    while (d.hasNext()) {
                        val idx = activity.article.cards.indexOf(d.next() as Card)
                    }
                    val param = "screenShot_start_" + activity.article.id
                    Analytics.logEvent(activity, activity.analyticsTag, param)
                    val insight = InsightPrefs.getInstance()
                    // -1 means the share type has not been read from preferences yet.
                    if (insight.shareType == -1) {
                        val plan = InsightPrefs.getPreferences(activity).getInt("share_type", 0)
                        insight.shareType = plan
                    }
                    if (insight.shareType == 1) {
                        val manager = activity.hostContext.getSystemService("print") as PrintManager
                        val card = activity.article
                        val path = InsightPrefs.getInstance().getPdfFileName(activity.article.id)
                        val printManager = activity.isNightMode
                        val stored = activity.analyticsTag
                        val entries = activity.printAttributes
                        val imageAdapter = PdfPrintAdapter(activity, card, path, entries, printManager, stored)
                        val topic = InsightPrefs.getInstance().getPdfFileName(activity.article.id)
                        manager.print(topic, imageAdapter, activity.printAttributes)
                    } else {
                        activity.progressDialog = ProgressDialog(activity)
                        activity.progressDialog.setCancelable(false)
                        activity.progressDialog.setMessage(activity.getString(2131886978))
                        activity.progressDialog.show()
                        val share = PrintShareTask(activity)
                        val client = Thread(share)
                        client.start()
                    }
                } else if (provider != null) {
                    activity.showLockedDialog()
                }
            }
            */

            FILTER_EVENT -> {
                val fragment = target as ChoiceDialogFragment
                fragment.callback?.onSecondaryClick()
                fragment.releaseHandler()
            }

            APPLY_MOVEMENT -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }

            DISPLAY_GUIDE_VIEW -> {
                val source = TrackingSource.CALENDAR
                val fragment = target as HomeDailyFragment
                fragment.setCalendarType(source)
                fragment.setFastingDetailsVisible(false)
            }

            INSTALL_SNAP -> {
                val name = StringDecoder.decode("", "")
                val fragment = target as QuickPlanProcessingAfterFragment
                QuickPlanProcessingAfterFragment.logEvent(name)
            }

            NONE2 -> {
                view!!
                val activity = target as GainWeightReasonFragment
                activity.selectItem(2)
            }

            else -> {
                view!!
                val activity = target as HasFastingFragment
                activity.selectPosition(3)
            }
        }
    }

    private companion object {
        private const val APPLY_MOVEMENT = 2
        private const val DISPLAY_GUIDE_VIEW = 3
        private const val FILTER_EVENT = 1
        private const val INSTALL_SNAP = 4
        private const val KICK_STAGE = 0
        private const val NONE2 = 5
    }
}
