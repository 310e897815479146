/*
 * Shows the user's BMI on the mine page. updateBmi divides the given value by the stored height
 * squared over 10000, writes the formatted result, and lets BMIView supply the matching label and
 * colour. The views are looked up lazily on first use. A click on the value text is passed to
 * ClickDispatcher2 with kind 0.
 */
package app.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.formatFloat
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.view.bmi.BMIView

internal class BmiViewHolder(view: View, activity: MineFragment) : BaseMineViewHolder(view, activity) {
    val bmiValueText = lazy { view.findViewById<AppCompatTextView>(R.id.mine_bmi_value) }
    val bmiLabelText = lazy { view.findViewById<AppCompatTextView>(R.id.mine_bmi_text) }
    val bmiView = lazy { view.findViewById<BMIView>(R.id.mine_bmi) }
    var bound = false
    val bmiHintView = lazy { view.findViewById<View>(R.id.mine_bmi_hint) }

    init {
        view.findViewById<View>(R.id.mine_bmi_value)
            .setOnClickListener {
                ClickDispatcher2(this, 0).onClick(it)

            }
        view.findViewById<View>(R.id.mine_bmi).setOnClickListener {

        }
        bound = true
    }

    /**
     * Does nothing while the holder has no host. With a value of 70 and a height of 175, the
     * divisor is 175*175/10000 = 3.0625, which gives about 22.86. A height of 0 yields an infinite
     * float.
     */
    fun updateBmi(bmiValue: Float?) {
        if (getHostActivity() == null) return
        val userHeight = AppSettings.getInstance(FastingApp.getInstance().applicationContext).getHeight(true)
        val bmiValueText = this.bmiValueText.value
        val bmiLabelText = this.bmiLabelText.value
        val bmiView = this.bmiView.value
        if (bmiValue != null) {
            bmiHintView.value.visibility = View.GONE
            val bmi = bmiValue / (userHeight * userHeight / 10000)
            bmiValueText.text = bmi.formatFloat()
            bmiView.setBMIValue(bmi.toDouble())
            // Label and colour are read only after setBMIValue has received the new value.
            bmiLabelText.text = bmiView.valueLabel
            bmiLabelText.setTextColor(bmiView.valueColor)
        } else {
            // A null value writes a decoded string, clears the label and indicator, and
            // postInvalidate schedules a redraw of the emptied gauge.
            bmiValueText.text = StringDecoder.decode("", "6kIswdaM")
            bmiLabelText.text = ""
            bmiView.valueLabel = ""
            bmiView.indicatorBitmap = null
            bmiView.postInvalidate()
        }
    }
}
