package app.food.listeners

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import app.fasting.prefs.FastingPrefs
import app.guide.GuideFragment
import app.guide.HasFastingFragment
import app.guide.WeightInputFragment2
import app.prefs.AppSettings
import app.util2.DensityUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UiCallback(private val target: Any?, val type: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val showKeyboard = p1 as Boolean
                val target = target as CreateModifyFoodActivity
                if (showKeyboard && target.binding?.inputField?.isFocused == true) {
                    target.binding?.bottomLayout?.visibility = View.GONE
                } else {
                    target.binding?.bottomLayout?.visibility =
                        if (!showKeyboard) View.VISIBLE else View.INVISIBLE
                }
                target.keyboardShown = showKeyboard
                MainScope().launch(block = CreateModifyFoodActivity.KeyboardChangeJob(target, null))
                target.binding?.focusContainer?.isFocusable = !showKeyboard
                target.binding?.focusContainer?.isFocusableInTouchMode = !showKeyboard
                val viewModel = target.viewModel
                if (viewModel != null) {
                    viewModel.keyboardHidden.value = !showKeyboard
                    // shift the content by half a screen while the keyboard is shown
                    viewModel.keyboardOffset.value = if (showKeyboard) {
                        FastingApp.getInstance().resources.displayMetrics.heightPixels / 2.0f
                    } else {
                        0.0f
                    }
                }
                if (showKeyboard && target.binding?.inputField?.isFocused != true) {
                    target.updateFocusedView(null)
                }
                Unit
            }

            1 -> {
                val target = target as GuideFragment
                target.hideGuide(false)
                Unit
            }

            2 -> {
                val target = target as HasFastingFragment
                target.fadeOutAndClose(false)
                Unit
            }

            /* unreachable merged case (no caller constructs kind 3; it needs the unserved bubble-tooltip library "Ab")
            3 -> {
                val target = target as WeightInputFragment2
                val activity = target.activity
                if (activity != null) {
                    val bubbleLayout = Ab.e_2(activity)
                    bubbleLayout.setBubbleColor(activity.getColor(2131099702))
                    bubbleLayout.setArrowTopLeftRadius(DensityUtils.dpToPx(activity, 1.0f))
                    bubbleLayout.setArrowTopRightRadius(DensityUtils.dpToPx(activity, 1.0f))
                    bubbleLayout.setArrowDownLeftRadius(DensityUtils.dpToPx(activity, 1.0f))
                    bubbleLayout.setArrowDownRightRadius(DensityUtils.dpToPx(activity, 1.0f))
                    bubbleLayout.setLookLength(DensityUtils.dpToPx(activity, 6.0f))
                    bubbleLayout.setLookWidth(DensityUtils.dpToPx(activity, 8.0f))
                    bubbleLayout.setBubblePadding(DensityUtils.dpToPx(activity, 14.0f))
                    bubbleLayout.setBubbleRadius(DensityUtils.dpToPx(activity, 12.0f))
                    val dialog = Ab.d_2(activity, 2131952774)
                    dialog.v = Ab.d_2.c_2.b
                    dialog.w = arrayOfNulls<Ab.d_2.c_2>(4)
                    val location = IntArray(2)
                    dialog.y = location
                    dialog.B = false
                    dialog.C = 5000L
                    dialog.setCancelable(true)
                    dialog.z = activity
                    val window = dialog.window
                    if (window != null) {
                        val attributes = window.attributes
                        val screenWidth = Ab.f_2.b(dialog.context)[0]
                        val host = dialog.z
                        val rect = Rect()
                        host.window.decorView.getWindowVisibleDisplayFrame(rect)
                        dialog.u = rect.top
                        dialog.window!!.decorView.setOnTouchListener(Ab.a_2(dialog, attributes, screenWidth))
                        dialog.setOnShowListener(Ab.b_2(dialog))
                        dialog.setOnDismissListener(Ab.c_2(dialog))
                    }
                    dialog.e = LayoutInflater.from(activity).inflate(2131558521, null)
                    val anchor = target.binding?.tipAnchor!!
                    dialog.f = Rect(0, 0, anchor.width, anchor.height)
                    anchor.getLocationOnScreen(location)
                    dialog.b()
                    if (dialog.A != null) {
                        dialog.c()
                        dialog.a()
                    }
                    val margin = DensityUtils.dpToPx(activity, 35.0f)
                    dialog.b = -1
                    dialog.c = -2
                    dialog.d = margin
                    dialog.window?.clearFlags(2)
                    val offset = DensityUtils.dpToPx(activity, 2.0f)
                    dialog.i = Ab.f_2.a(dialog.context, offset)
                    dialog.a = bubbleLayout
                    dialog.B = true
                    dialog.show()
                }
                Unit
            }
            unreachable merged case end */

            else -> {
                val value = p1 as Int
                val target = target as AppSettings
                FastingPrefs.getInstance(target.context).trackerProgressPosition = value
                value
            }
        }
    }
}
