/*
 * Draws its text twice to give it both a drop shadow and a top-to-bottom gradient from white to a
 * second colour. onLayout rebuilds the gradient whenever the bounds change. onDraw does a shadowed
 * pass with no shader, then an unshadowed pass with the gradient.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import app.text.StringDecoder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientShadowTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, android.R.attr.textViewStyle) {

    private val shadowRadius: Float = 1f
    private val shadowDx: Float = 2f
    private val shadowDy: Float = 2.5f
    private val shadowColor: Int = Color.parseColor(StringDecoder.decode("", ""))
    private val gradientStartColor: Int = Color.WHITE
    private val gradientEndColor: Int = Color.parseColor(StringDecoder.decode("", ""))

    private var gradient: LinearGradient? = null


    override fun onDraw(canvas: Canvas) {
        paint.apply {
            // The paint's shader is saved here and put back at the end, so the paint keeps its
            // prior shader between draws.
            val shader = shader
            this.shader = null
            setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
            super.onDraw(canvas)

            // The shadow is cleared so the gradient pass does not cast a second shadow over the
            // first.
            clearShadowLayer()
            this.shader = gradient
            super.onDraw(canvas)

            this.shader = shader
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Before the first changed layout, gradient is null, so the second pass draws with no
        // shader.
        if (changed) {
            gradient = LinearGradient(0f,
                0f,
                0f,
                height.toFloat(),
                gradientStartColor,
                gradientEndColor,
                Shader.TileMode.CLAMP)
        }
    }
}
