/*
 * Builds the feedback bottom sheet with FeedbackActivity's default theme and the viewing layout.
 * The close button is wired to dismiss the dialog and the export button to an IndexedClickListener
 * with index 1. FeedbackDialogFactory.create simply delegates to Builder.build.
 */
package ui.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import app.fasting.location.IndexedClickListener

/**
 * 使用 FeedbackActivity 主题的底部对话框
 */
class FeedbackDialog(context: Context, themeId: Int) : EdgeToEdgeBottomSheetDialog(context, themeId) {
    
    object Builder {
        
        @JvmStatic
        fun build(context: Context): FeedbackDialog {
            // 获取Dialog主题
            val theme = FeedbackActivity.DEFAULT_THEME
            
            val dialog = FeedbackDialog(context, theme)
            
            dialog.setCancelable(true)
            
            // 设置自定义布局
            dialog.setContentView(R.layout.viewing)
            
            // Type 0 in SwitchClickListener casts the target to FeedbackDialog and dismisses it.
            // The view may be missing, in which case no listener is set.
            dialog.findViewById<View>(R.id.close)?.setOnClickListener(
                SwitchClickListener(dialog, 0)
            )
            
            dialog.findViewById<View>(R.id.btn_export_wear)?.setOnClickListener(
                IndexedClickListener(dialog, 1)
            )
            
            return dialog
        }
    }
    
    // the builder under the name the explore "view all" page uses
    object FeedbackDialogFactory {
        @JvmStatic
        fun create(context: Context): FeedbackDialog = Builder.build(context)
    }

    companion object {
        const val DEFAULT_THEME = 0
    }
}
