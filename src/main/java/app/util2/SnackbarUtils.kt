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
            if (CustomSnackbar.currentSnackbar!!.i != null) {
                CustomSnackbar.currentSnackbar!!.i!!.visibility = View.GONE
                if (CustomSnackbar.currentSnackbar!!.i!!.getParent() != null) {
                    (CustomSnackbar.currentSnackbar!!.i!!
                        .parent as ViewGroup).removeView(CustomSnackbar.currentSnackbar!!.i)
                }
            }
        }

        if (CustomSnackbar.currentSnackbar != null) {
            CustomSnackbar.currentSnackbar!!.a(3)
        }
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
            val snackbarView: View = customSnackbar.i
            snackbarView.setBackgroundColor(
                ContextCompat.getColor(snackbarView.context, android.R.color.transparent)
            ) // 设置透明背景以避免颜色干扰
            snackbarView.setPadding(0, 0, 0, 0) // 清除默认边距

            CustomSnackbar.currentSnackbar = customSnackbar

            // 添加回调
            val mCallback = SnackbarCallback()
            if (customSnackbar.r == null) customSnackbar.r = ArrayList()
            customSnackbar.r.add(mCallback)

            if (CustomSnackbar.currentSnackbar != null) CustomSnackbar.currentSnackbar!!.i.setAnimationMode(
                BaseTransientBottomBar.ANIMATION_MODE_FADE
            )

            if (CustomSnackbar.currentSnackbar != null && CustomSnackbar.currentSnackbar!!
                    .i != null
            ) CustomSnackbar.currentSnackbar!!.i.setOnTouchListener(
                null
            )

            CustomSnackbar.currentSnackbar
        }

        if (shownSnackbar != null) {
            // 按 Snackbar 管理器的队列逻辑显示
            val manager = com.google.android.material.snackbar.h.b()
            val callback = shownSnackbar.t
            synchronized(manager.a) {
                if (manager.c(callback)) {
                    manager.b.removeCallbacksAndMessages(manager.c)
                    manager.f(manager.c)
                } else {
                    val next = manager.d
                    if (!(next != null && callback != null && next.a.get() === callback)) {
                        manager.d = com.google.android.material.snackbar.h.c_2(callback)
                    }
                    val current = manager.c
                    if (current == null || !manager.a(current, 4)) {
                        manager.c = null
                        val queued = manager.d
                        if (queued != null) {
                            manager.c = queued
                            manager.d = null
                            val target = queued.a.get()
                            if (target != null) {
                                target.b()
                            } else {
                                manager.c = null
                            }
                        }
                    }
                }
            }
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
