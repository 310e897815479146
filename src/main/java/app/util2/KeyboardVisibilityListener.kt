/*
 * Detects the soft keyboard opening or closing by watching the decor view's visible window height
 * on each global layout pass. setCallback must be called to start listening; checkKeyboardHeight
 * compares each new height against lastHeight and reports changes larger than 200 pixels.
 */
package app.util2

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityListener(internal val activity: Activity) {

    private var callback: ((Boolean) -> Unit)? = null
    internal var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var lastHeight = 0

    fun setCallback(onKeyboardVisibilityChanged: (Boolean) -> Unit) {
        this.callback = onKeyboardVisibilityChanged
        val rootView = activity.window.decorView
        // The listener is created once and reused, but it is added to the view tree observer on
        // every setCallback call.
        layoutListener = layoutListener ?: ViewTreeObserver.OnGlobalLayoutListener {
            checkKeyboardHeight(rootView)
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    internal fun checkKeyboardHeight(rootView: View) {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.height()
        LogPrinter.log("iCheck visibleHeight:$visibleHeight");
        // Zero means no baseline yet; the first layout pass only records the height.
        if (lastHeight == 0) {
            // 首次初始化，记录初始高度
            lastHeight = visibleHeight
            return
        }

        if (lastHeight == visibleHeight) {
            // 高度未变，不触发回调
            return
        }

        // 键盘弹起：可视高度减小
        if (lastHeight - visibleHeight > 200) {
            lastHeight = visibleHeight
            callback?.invoke(true)
            return
        }

        // 键盘收起：可视高度增大
        if (visibleHeight - lastHeight > 200) {
            callback?.invoke(false)
            lastHeight = visibleHeight
        }
    }
}
