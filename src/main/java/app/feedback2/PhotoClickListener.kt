package app.feedback2

import android.view.View
import androidx.appcompat.widget.alpha.activity.FeedbackActivity

/** A photo tapped: the photo dialog opens to replace or delete it; the add tile (-1) opens it to add one. */
class PhotoClickListener(private val adapter: PhotoGridAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        FeedbackActivity.showPhotoSourceDialog(adapter.listener, position >= 0, position)
    }
}
