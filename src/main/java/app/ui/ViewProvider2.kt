package app.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView

/**
 * The views pages take lazily, by [kind]; 4: CalculateQuestionActivity's animation view.
 * JUDGEMENT: the first commit names no id for it (its other views are looked up by id in MiscSupplier, FunctionDispatcher
 * and ViewProvider kind 5); the page holds one animation view, so it is found by its type.
 */
@Suppress("UNCHECKED_CAST")
class ViewProvider2<T>(val target: Any, val kind: Int) : () -> T {
    override fun invoke(): T = findAnimationView((target as Activity).window.decorView) as T

    private fun findAnimationView(view: View): LottieAnimationView? {
        if (view is LottieAnimationView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val found = findAnimationView(view.getChildAt(i))
                if (found != null) return found
            }
        }
        return null
    }
}
