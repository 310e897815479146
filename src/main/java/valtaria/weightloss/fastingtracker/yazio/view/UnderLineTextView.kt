/*
 * A text view whose paint gets the underline flag when it is built, so all of its text is drawn
 * underlined.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class UnderLineTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG)
    }
}
