package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The "+" quick-add menu over the bottom navigation of MainActivity. It shows on a background
 * that bounces in with [bounceBgColor]; [arrowView]/[toggleIcon] is the add button's icon that
 * turns while the menu is open.
 */
class MainTabContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class BgAnimStyle { DEFAULT, NONE }

    @JvmField
    var arrowView: View? = null

    @JvmField
    var rotateDuration = 200L

    var bgAnimStyle = BgAnimStyle.DEFAULT

    var bounceBgColor = 0
        set(value) {
            field = value
            background = GradientDrawable().apply { setColor(value) }
        }

    var toggleIcon: View?
        get() = arrowView
        set(value) {
            arrowView = value
        }

    val animDuration: Long
        get() = rotateDuration

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE && bgAnimStyle == BgAnimStyle.DEFAULT) {
            scaleX = 0.9f
            scaleY = 0.9f
            animate().scaleX(1f).scaleY(1f).setDuration(rotateDuration).start()
        }
    }
}
