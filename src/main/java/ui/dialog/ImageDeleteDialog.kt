/*
 * Alert dialog for confirming an image deletion, which keeps the given listener as
 * imageRemoveListener. When it starts, it sizes its window to wrap its content, places it at the
 * bottom centre and sets a drawable as the window background.
 */
package ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import feedbackpage.PhotoSourceListener as PhotoRemoveListener

/**
 * 图片删除确认对话框
 */
class ImageDeleteDialog(
    context: FeedbackActivity,
    val imageRemoveListener: PhotoRemoveListener
) : androidx.appcompat.app.AlertDialog(context, DEFAULT_THEME) {
    companion object {
        const val DEFAULT_THEME = 0
    }
    
    override fun onStart() {
        super.onStart()
        window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            window.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.uerocnter))
        }
    }
}
