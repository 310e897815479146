/*
 * Handles a delete request for the entry at pos on a search list page. Page type 3 refuses the
 * request and clears loading. Otherwise, a DeleteDialogContent is built with a title and message
 * chosen by page type and, on page 0, by the item's kind, then stored in viewModel.pendingDelete.
 * Page type 1 is deleted at once, while other pages only set loading to true.
 */
package app.sports.ui

import android.view.View
import app.log.logCommon
import app.model.DayViewModel
import app.text.StringDecoder
import app.util2.logMessage
import foodsearch.SportSearchViewModel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity

class SportsSearchDeleteListener(private val activity: SportsSearchActivity) :
    (View, Int, DayViewModel?) -> Unit {
    override fun invoke(v: View, pos: Int, allList2: DayViewModel?) {
        with(SportsSearchActivity.launcher) {
            // Nothing happens while the activity has no view model.
            val viewModel = activity.viewModel ?: return
            val loading = viewModel.loading2

            if (allList2?.pageType == 3) {
                loading.value = false
                logCommon("can not del search sport,itemPos:$pos,pageType${allList2?.pageType}")
            } else {
                // A null list or null items means no item and no action; pos must lie inside
                // items, or the index throws.
                val item = if (allList2 == null || allList2.items == null) null else allList2.items!![pos]
                if (item != null) {
                    val itemType = item.kind
                    val pageType = allList2!!.pageType
                    val deleteTitle = when (pageType) {
                        0 -> {
                            when (itemType) {
                                2 -> getString2(R.string.deleteDialog_title_activities)
                                else -> getString2(R.string.deleteDialog_title_sport)
                            }
                        }

                        1 -> getString2(2131886466)
                        else -> getString2(2131886468)
                    }
                    // pendingDelete is replaced by a blank entry with position -1 before any field
                    // is filled, so nothing from an earlier request remains.
                    val deleteDialogContent = SportSearchViewModel.DeleteDialogContent()
                    deleteDialogContent.title = ""
                    deleteDialogContent.message = ""
                    deleteDialogContent.position = -1
                    viewModel.pendingDelete = deleteDialogContent
                    deleteDialogContent.title = deleteTitle

                    // The whole page model is stored here, with pos kept separately to identify
                    // the entry.
                    viewModel.pendingDelete?.item = allList2

                    viewModel.pendingDelete?.position = pos

                    // 根据pageType选择正确的默认消息
                    val deleteMessage = when (allList2.pageType) {
                        0 -> {
                            if (itemType == 2) getString2(R.string.deleteDialog_sentence_activities)
                            else getString2(R.string.deleteDialog_sentence_fastingPage)
                        }

                        1 -> getString2(2131886466)

                        else -> getString2(R.string.mob_prefs_data_delete_dialog_sentence)
                    }
                    viewModel.pendingDelete?.message = deleteMessage
                    // Page type 1 skips the waiting step: loading is cleared and deleteItem
                    // receives the pending entry directly.
                    if (allList2.pageType == 1) {
                        loading.value = false

                        logMessage(StringDecoder.decode("", ""), null)
                        viewModel.deleteItem(viewModel.pendingDelete!!)
                    }  else {
                        loading.value = true
                    }
                }
            }
        }
    }
}
