package feedbackpage

import android.content.Intent
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import ui.dialog.ImageDeleteDialog

/** The photo dialog's choice for the photo at [index] (-1: a new photo). */
class PhotoSourceListener(val activity: FeedbackActivity, val index: Int) {

    fun onItemClick(which: Int) {
        when (which) {
            ImageDeleteDialog.CAMERA -> activity.takePhoto(index)
            ImageDeleteDialog.GALLERY -> {
                val pick = Intent(Intent.ACTION_PICK).setType("image/*")
                // the page's ACTION_SELECT_PHOTO2 (replace) and ACTION_SELECT_PHOTO (add) codes
                activity.startActivityForResult(pick, if (activity.selectPhotoIndex(index)) 1004 else 1002)
            }
            ImageDeleteDialog.DELETE -> if (index in activity.selectedPhotoUris.indices) {
                activity.selectedPhotoUris.removeAt(index)
                activity.photoAdapter.notifyDataSetChanged()
                activity.updateTipVisibility()
            }
        }
    }
}
