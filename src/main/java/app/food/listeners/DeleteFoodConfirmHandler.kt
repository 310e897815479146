package app.food.listeners

import android.view.View
import app.check.FeedbackInsetsListener
import app.model.FoodEntry
import foodsearch.FoodSearchVm
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import app.log.logCommon
import app.util2.logMessage

/**
 * Handles delete requests for items in FoodSearchActivity.
 *
 * The list type is resolved from the search mode and the page position.
 * Items of the search list cannot be deleted. For other lists the delete
 * dialog content is prepared; items of the record list are deleted at once,
 * the others show the confirmation dialog.
 */
class DeleteFoodConfirmHandler(
    val activity: FoodSearchActivity
) : (View, Int, Int, FoodEntry?) -> Unit {

    override fun invoke(view: View, confirmAction: Int, dialogType: Int, item: FoodEntry?) {
        val vm = activity.viewModel
        if (vm != null) {
            val isSearchMode = vm.isSearchMode()
            val foodType = vm.recordType
            val searchType = vm.searchType
            val resolvedType = if (isSearchMode) {
                searchType
            } else {
                when (dialogType) {
                    0 -> 1
                    vm.recentTab -> foodType
                    else -> vm.collectType
                }
            }

            if (resolvedType == searchType) {
                // Search list: cannot delete search food
                vm.loadingFlag.value = false
                val items = item?.items
                val size = items?.size
                val msg = FeedbackInsetsListener.buildMessage(
                    "can not del search food,itemPos:", confirmAction, ",pagePos", dialogType, ",listSize:"
                ).append(size).toString()
                logCommon(msg)
            } else {
                // Get title string based on resolved type
                val titleResId = when (resolvedType) {
                    1 -> 2131886471
                    foodType -> 2131886467
                    else -> 2131886469
                }
                val titleStr = getString2(titleResId)

                val content = vm.DelDialogContent()
                content.dialogTitle = ""
                content.dialogMessage = ""
                content.action = -1
                vm.delDialog = content

                content.dialogTitle = titleStr
                vm.delDialog?.item = item?.items?.get(confirmAction)
                vm.delDialog?.action = resolvedType

                val messageResId = when (resolvedType) {
                    1 -> 2131887729
                    foodType -> 2131887724
                    else -> 2131887727
                }
                vm.delDialog?.dialogMessage = getString2(messageResId)

                if (resolvedType == foodType) {
                    vm.loadingFlag.value = false
                    logMessage("delete favorite sport", null)
                    val dialog = vm.delDialog!!
                    vm.confirmDelete(dialog)
                } else {
                    vm.loadingFlag.value = true
                }
            }
        }
    }
}
