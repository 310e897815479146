/*
 * Shows a message in one custom snackbar at a time, kept in the shared
 * CustomSnackbar.currentSnackbar. Each call tears down the previous bar, looks for a host
 * container starting from the given view, inflates item_custom_bar into a new CustomSnackbar,
 * stores it and shows it. Without a view or a host, it shows a short Toast on the application
 * context instead, so the message still appears. show is another name for showSnackbar.
 */
package app.util2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import app.callbacks2.CustomSnackbar
import app.callbacks2.SnackbarCallback
import androidx.core.content.ContextCompat
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.view.CustomSnackbarView

object SnackbarUtils {
    fun show(view: View?, msg: String) = showSnackbar(view, msg)

    fun showSnackbar(view: View?, msg: String) {
        if (CustomSnackbar.currentSnackbar != null) {
            if (CustomSnackbar.currentSnackbar!!.view != null) {
                // Hiding and detaching the old bar's view takes it off screen at once, before
                // dismiss runs.
                CustomSnackbar.currentSnackbar!!.view!!.visibility = View.GONE
                if (CustomSnackbar.currentSnackbar!!.view!!.getParent() != null) {
                    (CustomSnackbar.currentSnackbar!!.view!!
                        .parent as ViewGroup).removeView(CustomSnackbar.currentSnackbar!!.view)
                }
            }
        }

        if (CustomSnackbar.currentSnackbar != null) {
            CustomSnackbar.currentSnackbar!!.dismiss()
        }
        // Cleared here, so the Toast paths below leave no stale bar behind.
        CustomSnackbar.currentSnackbar = null


        if (view == null) {
            // 使用 Toast 替代
            Toast.makeText(
                FastingApp.instance,
                msg,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // A FrameLayout passed in is used as it is. Otherwise the walk up stops at the first
        // CoordinatorLayout or at the android.R.id.content frame, and other FrameLayouts are
        // remembered, each higher one replacing the last. For a button in a FrameLayout inside a
        // CoordinatorLayout, the FrameLayout is noted and then the CoordinatorLayout is chosen.
        // The walk also ends at a parent that is not a View.
        val parent: ViewGroup? = if (view is FrameLayout) {
            view
        } else {
            var current: View? = view
            var parentView: ViewGroup? = null

            // 向上遍历找到可用的父容器
            while (current != null) {
                if (current is CoordinatorLayout) {
                    parentView = current
                    break
                }
                if (current is FrameLayout) {
                    if (current.id == android.R.id.content) {
                        // 找到内容区域
                        parentView = current
                        break
                    }
                    parentView = current
                }
                val parent = current.parent
                current = if (parent is View) parent else null
            }
            parentView
        }

        val shownSnackbar = if (parent == null) {
            null
        } else {
            // 创建自定义布局
            val customView: CustomSnackbarView = LayoutInflater.from(parent.context)
                .inflate(app.yazio.base.R.layout.item_custom_bar, parent, false) as CustomSnackbarView

            customView.setText(msg)
            // 创建 Snackbar 并设置自定义 View
            val customSnackbar = CustomSnackbar(parent, customView, customView)

            // 获取 Snackbar 的根视图
            val snackbarView: View = customSnackbar.view
            snackbarView.setBackgroundColor(
                ContextCompat.getColor(snackbarView.context, android.R.color.transparent)
            ) // 设置透明背景以避免颜色干扰
            snackbarView.setPadding(0, 0, 0, 0) // 清除默认边距

            // Stored before show, so the next call can find this bar and tear it down.
            CustomSnackbar.currentSnackbar = customSnackbar

            // 添加回调
            val mCallback = SnackbarCallback()
            customSnackbar.addCallback(mCallback)

            if (CustomSnackbar.currentSnackbar != null) CustomSnackbar.currentSnackbar!!.setAnimationMode(
                BaseTransientBottomBar.ANIMATION_MODE_FADE
            )

            if (CustomSnackbar.currentSnackbar != null && CustomSnackbar.currentSnackbar!!
                    .view != null
            ) CustomSnackbar.currentSnackbar!!.view.setOnTouchListener(
                null
            )

            CustomSnackbar.currentSnackbar
        }

        if (shownSnackbar != null) {
            // 按 Snackbar 管理器的队列逻辑显示
            shownSnackbar.show()
        } else {
            // 使用 Toast 替代
            Toast.makeText(
                FastingApp.instance,
                msg,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
