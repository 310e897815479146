package feedbackpage

import android.net.Uri
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import kotlin.jvm.internal.Ref

/**
 * Puts the saved copy of a picked photo into the page's list: in place of the chosen photo when
 * [replace] (the list then comes without it), else at the end.
 */
class PhotoResultCallback(
    private val replace: Boolean,
    private val activity: FeedbackActivity,
    private val source: Ref.ObjectRef<Uri?>,
) {
    fun onSaved(list: ArrayList<Uri>, saved: Uri?) {
        val uri = saved ?: source.element ?: return
        if (replace) list.add(activity.selectedIndex, uri) else list.add(uri)
        if (list !== activity.selectedPhotoUris) {
            activity.selectedPhotoUris.clear()
            activity.selectedPhotoUris.addAll(list)
        }
        activity.selectPhotoIndex(-1)
        activity.photoAdapter.notifyDataSetChanged()
        activity.updateTipVisibility()
    }
}
